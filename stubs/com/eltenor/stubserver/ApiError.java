// Part of the stand-in for the app's server: an error answer, {ecode: code, msg: message, data: data as JSON}.
package com.eltenor.stubserver;

public class ApiError extends Exception {

    /** Codes the app acts on (ResponseStatusCode, LoginPresenter) and the server's own checks. */
    public static final int SIGN_ERROR = 2;
    public static final int MISSING_FIELD = 3;
    public static final int NO_SUCH_API = 4;
    public static final int PASSWORD_INVALID = 97;
    public static final int UNREGISTERED = 98;
    public static final int NOT_LOGIN = 99;
    public static final int LOGIN_TIMEOUT = 96;

    public final int code;
    public final Object data;

    public ApiError(int code, String message) {
        this(code, message, null);
    }

    public ApiError(int code, String message, Object data) {
        super(message);
        this.code = code;
        this.data = data;
    }
}
