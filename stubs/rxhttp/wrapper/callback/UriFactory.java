// Stand-in for RxHttp 2.x UriFactory: gives the Uri (query()) in a Context (getContext()) that a download is written to.
package rxhttp.wrapper.callback;

import android.content.Context;
import android.net.Uri;

public abstract class UriFactory {

    private final Context context;

    public UriFactory(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /** The Uri to write to; null when it is not known before the response arrives. */
    public Uri query() {
        return null;
    }

    /** Creates the Uri to write to. */
    public abstract Uri insert(okhttp3.Response response) throws java.io.IOException;
}
