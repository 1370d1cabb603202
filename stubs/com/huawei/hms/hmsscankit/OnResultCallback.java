/*
 * Stand-in for com.huawei.hms.hmsscankit.OnResultCallback (Huawei ScanKit, served by no registry): told of the codes a
 * scan found.
 */
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

public interface OnResultCallback {
    void onResult(HmsScan[] result);
}
