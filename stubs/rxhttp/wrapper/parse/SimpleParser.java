// Stand-in for RxHttp 2.x SimpleParser: the whole body as the given type.
package rxhttp.wrapper.parse;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;

public class SimpleParser<T> extends AbstractParser<T> {

    public SimpleParser(Type type) {
        super(type);
    }

    @Override
    public T onParse(Response response) throws IOException {
        return rxhttp.wrapper.utils.Converter.convert(response, mType);
    }
}
