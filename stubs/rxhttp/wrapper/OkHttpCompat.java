// Stand-in for RxHttp 2.x OkHttpCompat: closeQuietly() closes a response quietly.
package rxhttp.wrapper;

import okhttp3.Response;

public class OkHttpCompat {
    public static void closeQuietly(Response response) {
        if (response != null) response.close();
    }
}
