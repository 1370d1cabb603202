/*
 * Stand-in for ProgressManager (me.jessyan.progressmanager.body.ProgressResponseBody), which no registry serves:
 * a response body that counts the bytes read and reports them to the URL's listeners on the main thread (at most
 * every 150 ms, and once at the end).
 */
package me.jessyan.progressmanager.body;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;
import java.util.List;

import me.jessyan.progressmanager.ProgressListener;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

public class ProgressResponseBody extends ResponseBody {
    /**
     * The interval is fixed at 150 ms here, while ProgressManager lets it be changed through
     * ProgressManager.setRefreshTime, with 150 ms only as its default.
     */
    private static final long REFRESH_MS = 150;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static long lastId;

    private final ResponseBody delegate;
    private final List<ProgressListener> listeners;
    private final ProgressInfo info;
    private BufferedSource source;

    public ProgressResponseBody(ResponseBody delegate, List<ProgressListener> listeners) {
        this.delegate = delegate;
        this.listeners = listeners;
        this.info = new ProgressInfo(nextId());
    }

    private static synchronized long nextId() {
        lastId = Math.max(lastId + 1, System.currentTimeMillis());
        return lastId;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() {
        return delegate.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (source == null) {
            source = Okio.buffer(new ForwardingSource(delegate.source()) {
                private long total;
                private long lastReport;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long read;
                    try {
                        read = super.read(sink, byteCount);
                    } catch (IOException e) {
                        for (ProgressListener l : listeners) {
                            l.onError(info.getId(), e);
                        }
                        throw e;
                    }
                    long length = contentLength();
                    if (read != -1) {
                        total += read;
                    }
                    boolean done = read == -1 || (length > 0 && total >= length);
                    long now = SystemClock.elapsedRealtime();
                    if (done || now - lastReport >= REFRESH_MS) {
                        lastReport = now;
                        info.update(total, length, done);
                        report();
                    }
                    return read;
                }
            });
        }
        return source;
    }

    private void report() {
        for (final ProgressListener l : listeners) {
            MAIN.post(() -> l.onProgress(info));
        }
    }
}
