/*
 * Stand-in for ProgressManager (me.jessyan.progressmanager.ProgressManager), which no registry serves: listeners
 * registered per URL, told of the download progress of responses to that URL made by an OkHttpClient built
 * through with(builder), and of errors the caller reports with notifyOnErorr.
 */
package me.jessyan.progressmanager;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.progressmanager.body.ProgressResponseBody;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public final class ProgressManager {
    private static final ProgressManager INSTANCE = new ProgressManager();
    private final Map<String, List<ProgressListener>> responseListeners = new HashMap<>();

    private ProgressManager() {
    }

    public static ProgressManager getInstance() {
        return INSTANCE;
    }

    /** Adds the interceptor that wraps the bodies of responses to requested URLs that have listeners (after redirects). */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(chain -> {
            Response response = chain.proceed(chain.request());
            List<ProgressListener> listeners = listenersOf(chain.request().url().toString());
            if (listeners.isEmpty() || response.body() == null) {
                return response;
            }
            return response.newBuilder().body(new ProgressResponseBody(response.body(), listeners)).build();
        });
    }

    public void addResponseListener(String url, ProgressListener listener) {
        synchronized (responseListeners) {
            List<ProgressListener> list = responseListeners.get(url);
            if (list == null) {
                list = new ArrayList<>();
                responseListeners.put(url, list);
            }
            list.add(listener);
        }
    }

    /** Tells the URL's listeners that its transfer failed. */
    public void notifyOnErorr(String url, Exception e) {
        for (ProgressListener listener : listenersOf(url)) {
            listener.onError(SystemClock.elapsedRealtime(), e);
        }
    }

    private List<ProgressListener> listenersOf(String url) {
        synchronized (responseListeners) {
            List<ProgressListener> list = responseListeners.get(url);
            return list == null ? new ArrayList<ProgressListener>() : new ArrayList<>(list);
        }
    }
}
