package com.eltenor.owner.base.api.response;

/**
 * The ecode values the parser acts on: 0 is success; not-logged-in and login-timed-out mark the token expired.
 */
public enum ResponseStatusCode {
    Success(0),
    NotLogin(99),
    LoginTimeOut(96);

    private final int statusCode;

    ResponseStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
