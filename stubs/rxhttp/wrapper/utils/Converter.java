// Stand-in for RxHttp 2.x Converter helper: convert() reads a successful response
// body as the given type with fastjson (a String type gets the body text).
package rxhttp.wrapper.utils;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;
import rxhttp.wrapper.exception.ParseException;

public class Converter {

    @SuppressWarnings("unchecked")
    public static <T> T convert(Response response, Type type) throws IOException {
        throwIfFail(response);
        String body;
        try (Response r = response) {
            body = r.body() == null ? "" : r.body().string();
        }
        if (type == String.class) return (T) body;
        try {
            return JSON.parseObject(body, type);
        } catch (RuntimeException e) {
            throw new ParseException("-1", "cannot parse the response as " + type.getTypeName(), response);
        }
    }

    /** An HTTP status other than 2xx is an error whose code is the status. */
    public static void throwIfFail(Response response) throws IOException {
        if (!response.isSuccessful()) {
            response.close();
            throw new ParseException(String.valueOf(response.code()), response.message(), response);
        }
    }
}
