// Stand-in for RxHttp 2.x Progress (obfuscated rxhttp.f.c.f_2): percent a(), bytes done b(), total c(); the last one
// of a call also carries its response.
package rxhttp.f.c;

import okhttp3.Response;

public class f_2 {

    private final long current;
    private final long total;
    private final Response response;

    public f_2(long current, long total, Response response) {
        this.current = current;
        this.total = total;
        this.response = response;
    }

    public int a() {
        return total <= 0 ? 0 : (int) (current * 100 / total);
    }

    public long b() {
        return current;
    }

    public long c() {
        return total;
    }

    public Response d() {
        return response;
    }
}
