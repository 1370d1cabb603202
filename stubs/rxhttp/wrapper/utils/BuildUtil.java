// Stand-in for RxHttp 2.x BuildUtil: getMediaType() guesses a file's media type from its name.
package rxhttp.wrapper.utils;

import java.net.URLConnection;

import okhttp3.MediaType;

public class BuildUtil {
    public static MediaType getMediaType(String fileName) {
        String type = fileName == null ? null : URLConnection.guessContentTypeFromName(fileName);
        return MediaType.parse(type != null ? type : "application/octet-stream");
    }
}
