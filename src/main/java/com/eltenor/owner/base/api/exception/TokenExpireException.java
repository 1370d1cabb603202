package com.eltenor.owner.base.api.exception;

import okhttp3.Response;

import rxhttp.wrapper.exception.ParseException;

/**
 * The server answered that the user is not logged in or the login timed out.
 */
public class TokenExpireException extends ParseException {

    public TokenExpireException(String code, String message, Response response) {
        super(code, message, response);
    }
}
