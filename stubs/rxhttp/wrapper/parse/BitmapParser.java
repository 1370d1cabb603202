// Stand-in for RxHttp 2.x BitmapParser: decodes the body as a Bitmap.
package rxhttp.wrapper.parse;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;

import okhttp3.Response;

public class BitmapParser implements Parser<Bitmap> {
    @Override
    public Bitmap onParse(Response response) throws IOException {
        rxhttp.wrapper.utils.Converter.throwIfFail(response);
        try (Response r = response) {
            return BitmapFactory.decodeStream(r.body().byteStream());
        }
    }
}
