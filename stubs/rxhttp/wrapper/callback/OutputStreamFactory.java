// Stand-in for RxHttp 2.x OutputStreamFactory: opens the stream a download goes to and names its result.
package rxhttp.wrapper.callback;

import java.io.IOException;
import java.io.OutputStream;

import okhttp3.Response;

public interface OutputStreamFactory<T> {

    /** The result handed back after the download (a path, a Uri...). */
    T getResult();

    OutputStream openOutputStream(Response response) throws IOException;
}
