// Stand-in for RxHttp 2.x OkHttpCompat (obfuscated rxhttp.f.a_2): b() closes a response quietly.
package rxhttp.f;

import okhttp3.Response;

public class a_2 {
    public static void b(Response response) {
        if (response != null) response.close();
    }
}
