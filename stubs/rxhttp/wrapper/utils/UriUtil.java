// Stand-in for RxHttp 2.x UriUtil: length() is the length of a Uri's content, -1 if unknown.
package rxhttp.wrapper.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

public class UriUtil {
    public static long length(Uri uri, Context context) {
        try (AssetFileDescriptor fd = context.getContentResolver().openAssetFileDescriptor(uri, "r")) {
            return fd == null ? -1L : fd.getLength();
        } catch (Exception e) {
            return -1L;
        }
    }
}
