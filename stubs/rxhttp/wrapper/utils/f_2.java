// Stand-in for RxHttp 2.x LogUtil (obfuscated rxhttp.wrapper.utils.f_2): j() logs an error nobody handled.
package rxhttp.wrapper.utils;

public class f_2 {
    public static void j(Throwable throwable) {
        android.util.Log.e("RxHttp", "undelivered error", throwable);
    }
}
