// Stand-in for RxHttp 2.x UriUtil (obfuscated rxhttp.wrapper.utils.h): k() is the length of a Uri's content, -1 if unknown.
package rxhttp.wrapper.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

public class h {
    public static long k(Uri uri, Context context) {
        try (AssetFileDescriptor fd = context.getContentResolver().openAssetFileDescriptor(uri, "r")) {
            return fd == null ? -1L : fd.getLength();
        } catch (Exception e) {
            return -1L;
        }
    }
}
