/*
 * Checked exception type carrying an optional detail message as its reason.
 */
package com.eltenor.owner.utils.exception;

public class BizException extends Exception {
    public BizException() {
    }

    public BizException(String reason) {
        super(reason);
    }
}
