package com.eltenor.owner.base.api.exception;

import okhttp3.Response;

import rxhttp.wrapper.exception.ParseException;

/**
 * A failure answer that still carries a payload (for example the login failure that says a code is needed).
 */
public class ApiDataParseException extends ParseException {

    private final String data;

    public ApiDataParseException(String code, String message, Response response, String data) {
        super(code, message, response);
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
