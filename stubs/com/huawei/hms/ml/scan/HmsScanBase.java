/*
 * Stand-in for com.huawei.hms.ml.scan.HmsScanBase (Huawei ScanKit, served by no registry): the code formats.
 */
package com.huawei.hms.ml.scan;

public class HmsScanBase {
    public static final int ALL_SCAN_TYPE = 0;
    public static final int QRCODE_SCAN_TYPE = 1;
    public static final int ARTICLE_NUMBER_FORM = 1 << 13;
}
