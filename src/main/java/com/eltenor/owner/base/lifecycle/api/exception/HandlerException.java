/*
 * Unchecked exception that carries only a detail message to its caller.
 */
package com.eltenor.owner.base.lifecycle.api.exception;

public class HandlerException extends RuntimeException {

    public HandlerException(String detailMessage) {
        super(detailMessage);
    }
}
