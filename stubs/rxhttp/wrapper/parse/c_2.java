// Stand-in for RxHttp 2.x SimpleParser (obfuscated rxhttp.wrapper.parse.c_2): the whole body as the given type.
package rxhttp.wrapper.parse;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;

public class c_2<T> extends AbstractParser<T> {

    public c_2(Type type) {
        super(type);
    }

    @Override
    public T a(Response response) throws IOException {
        return rxhttp.wrapper.utils.c_2.a(response, a);
    }
}
