// Stand-in for RxHttp 2.x StreamParser: writes the body to a file path (get(path)),
// a content Uri (get(context, uri)), a UriFactory or an OutputStreamFactory, and returns where it went.
package rxhttp.wrapper.parse;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Response;
import rxhttp.wrapper.callback.OutputStreamFactory;
import rxhttp.wrapper.callback.UriFactory;

/**
 * Writes the body to the stream from its factory with a plain copy loop and reports no progress
 * along the way, whereas RxHttp's own StreamParser can report download progress through a progress
 * callback.
 */
public class StreamParser<T> implements Parser<T> {

    private final OutputStreamFactory<T> factory;

    public StreamParser(OutputStreamFactory<T> factory) {
        this.factory = factory;
    }

    public StreamParser(UriFactory uriFactory) {
        this((OutputStreamFactory<T>) new OutputStreamFactory<Uri>() {
            private Uri uri;

            public Uri getResult() {
                return uri;
            }

            public OutputStream openOutputStream(Response response) throws IOException {
                uri = uriFactory.insert(response);
                return uriFactory.getContext().getContentResolver().openOutputStream(uri, "wa");
            }
        });
    }

    public static StreamParser<Uri> get(Context context, Uri uri) {
        return new StreamParser<>(new OutputStreamFactory<Uri>() {
            public Uri getResult() {
                return uri;
            }

            public OutputStream openOutputStream(Response response) throws IOException {
                return context.getContentResolver().openOutputStream(uri, "wa");
            }
        });
    }

    public static StreamParser<String> get(String path) {
        return new StreamParser<>(new OutputStreamFactory<String>() {
            public String getResult() {
                return path;
            }

            public OutputStream openOutputStream(Response response) throws IOException {
                File file = new File(path);
                if (file.getParentFile() != null) file.getParentFile().mkdirs();
                // A 206 answer continues a partial file, anything else starts it again.
                return new FileOutputStream(file, response.code() == 206);
            }
        });
    }

    @Override
    public T onParse(Response response) throws IOException {
        rxhttp.wrapper.utils.Converter.throwIfFail(response);
        try (Response r = response; InputStream in = r.body().byteStream(); OutputStream out = factory.openOutputStream(r)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
        }
        return factory.getResult();
    }
}
