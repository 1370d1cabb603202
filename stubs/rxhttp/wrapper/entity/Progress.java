// Stand-in for RxHttp 2.x Progress: percent getProgress(), bytes done getCurrentSize(), total getTotalSize(); the last one
// of a call also carries its response.
package rxhttp.wrapper.entity;

import okhttp3.Response;

public class Progress {

    private final long current;
    private final long total;
    private final Response response;

    public Progress(long current, long total, Response response) {
        this.current = current;
        this.total = total;
        this.response = response;
    }

    public int getProgress() {
        return total <= 0 ? 0 : (int) (current * 100 / total);
    }

    public long getCurrentSize() {
        return current;
    }

    public long getTotalSize() {
        return total;
    }

    public Response getResponse() {
        return response;
    }
}
