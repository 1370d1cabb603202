/*
 * Stand-in for com.huawei.hms.hmsscankit.WriterException (Huawei ScanKit, served by no registry): a code could not be
 * generated.
 */
package com.huawei.hms.hmsscankit;

public class WriterException extends Exception {
    public WriterException(String message) {
        super(message);
    }
}
