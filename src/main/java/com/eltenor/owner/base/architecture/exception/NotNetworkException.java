/*
 * IOException raised when no network connection is available; it keeps the given message and
 * attaches a new Throwable as its cause.
 */
package com.eltenor.owner.base.architecture.exception;

import java.io.IOException;

public class NotNetworkException extends IOException {
    public NotNetworkException(String message) {
        super(message, new Throwable(""));
    }
}
