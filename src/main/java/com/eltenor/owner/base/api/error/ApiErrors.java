package com.eltenor.owner.base.api.error;

import com.eltenor.owner.base.api.exception.TokenExpireException;
import com.eltenor.owner.base.architecture.exception.NotNetworkException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import rxhttp.wrapper.exception.ParseException;

/**
 * Turns a request failure into what the screens show: the server's code and message for an answer with an error
 * code, a fixed text for network and other failures.
 */
public class ApiErrors {

    private static final String TITLE_SERVER = "请求失败";
    private static final String TITLE_LOGIN = "登录已失效";
    private static final String TITLE_NETWORK = "网络异常";
    private static final String TEXT_NETWORK = "网络连接不可用，请检查网络后重试";
    private static final String TEXT_TIMEOUT = "网络连接超时，请稍后重试";
    private static final String TEXT_UNKNOWN = "请求失败，请稍后重试";

    /** The server's error code as text, "" when the failure did not come from the server. */
    public static String getErrorCode(Throwable throwable) {
        if (throwable instanceof ParseException) {
            String code = ((ParseException) throwable).getErrorCode();
            return code == null ? "" : code;
        }
        return "";
    }

    /** The server's error code, -1 when there is none. */
    public static int getCode(Throwable throwable) {
        try {
            return Integer.parseInt(getErrorCode(throwable));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The server's message, or a text for a network, timeout or other failure. */
    public static String getErrorMessage(Throwable throwable) {
        if (throwable instanceof ParseException) {
            String message = throwable.getMessage();
            return message == null || message.isEmpty() ? TEXT_UNKNOWN : message;
        }
        if (throwable instanceof SocketTimeoutException) {
            return TEXT_TIMEOUT;
        }
        if (throwable instanceof NotNetworkException) {
            return throwable.getMessage();
        }
        if (throwable instanceof UnknownHostException || throwable instanceof ConnectException
                || throwable instanceof IOException) {
            return TEXT_NETWORK;
        }
        return TEXT_UNKNOWN;
    }

    public static String getMessage(Throwable throwable) {
        return getErrorMessage(throwable);
    }

    /** A short heading for the failure. */
    public static String getErrorTitle(Throwable throwable) {
        if (throwable instanceof TokenExpireException) {
            return TITLE_LOGIN;
        }
        if (throwable instanceof ParseException) {
            return TITLE_SERVER;
        }
        return throwable instanceof IOException ? TITLE_NETWORK : TITLE_SERVER;
    }
}
