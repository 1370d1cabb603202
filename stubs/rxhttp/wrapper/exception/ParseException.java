// Stand-in for RxHttp 2.x rxhttp.wrapper.exception.ParseException (no registry serves RxHttp): an IOException
// that carries the server's error code next to its message and the OkHttp response it came with.
package rxhttp.wrapper.exception;

import java.io.IOException;

import okhttp3.Response;

public class ParseException extends IOException {

    private final String errorCode;
    private final transient Response response;

    public ParseException(String code, String message, Response response) {
        super(message);
        this.errorCode = code;
        this.response = response;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public Response getResponse() {
        return response;
    }

    @Override
    public String getLocalizedMessage() {
        return errorCode;
    }
}
