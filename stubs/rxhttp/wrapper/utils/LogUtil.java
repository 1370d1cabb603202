// Stand-in for RxHttp 2.x LogUtil: log() logs an error nobody handled.
package rxhttp.wrapper.utils;

public class LogUtil {
    public static void log(Throwable throwable) {
        android.util.Log.e("RxHttp", "undelivered error", throwable);
    }
}
