// Stand-in for RxHttp 2.x RxHttpPlugins (obfuscated rxhttp.d_2): holds the OkHttpClient every request uses (a()) and
// the calls in flight by tag, so that c(tag) cancels them.
package rxhttp;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class d_2 {

    private static OkHttpClient client;
    private static final List<Call> calls = new ArrayList<>();

    /** Sets the client; without it a plain OkHttpClient is made on first use. */
    public static void a(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static synchronized OkHttpClient b() {
        if (client == null) client = new OkHttpClient();
        return client;
    }

    /** Cancels every call in flight whose request carries this tag. */
    public static void c(Object tag) {
        if (tag == null) return;
        synchronized (calls) {
            for (Call call : calls) {
                if (tag.equals(call.request().tag())) call.cancel();
            }
        }
    }

    public static void track(Call call, boolean running) {
        synchronized (calls) {
            if (running) calls.add(call); else calls.remove(call);
        }
    }
}
