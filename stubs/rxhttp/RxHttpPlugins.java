// Stand-in for RxHttp 2.x RxHttpPlugins: holds the OkHttpClient every request uses (getOkHttpClient()) and
// the calls in flight by tag, so that cancelAll(tag) cancels them.
package rxhttp;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class RxHttpPlugins {

    private static OkHttpClient client;
    private static final List<Call> calls = new ArrayList<>();

    /** Sets the client; without it a plain OkHttpClient is made on first use. */
    public static void init(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (client == null) client = new OkHttpClient();
        return client;
    }

    /** Cancels every call in flight whose request carries this tag. */
    public static void cancelAll(Object tag) {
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
