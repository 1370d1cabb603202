/*
 * Registers a JsBridge on a WebView or an IWebView under the name held in TAG. Also provides the
 * debug logging and lenient JSON parsing that the bridge methods use. Logging stays off until
 * setDebugEnabled(true), and the static flag is shared by all callers.
 */
package jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.jd.webtools.impl.IWebView;
import com.jd.webtools.impl.JDJSCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewTools {
    public static final String TAG = "JdUnionWebviewTools";
    public static boolean debugEnabled = false;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public static void configureWebView(Context context, WebView webView,
                                        JDJSCallback jdUnionWebCallback) {
        if (null == context || null == webView || null == jdUnionWebCallback) {
            logDebug("ERR: context || webView || jdUnionWebCallback is null");
            return;
        }
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webView.addJavascriptInterface(new JsBridge(context, webView, jdUnionWebCallback), TAG);
        logDebug("WebView config success");
    }

    @SuppressLint("SetJavaScriptEnabled")
    public static void configureIWebView(Context context, IWebView iWebView,
                                         JDJSCallback jdUnionWebCallback) {
        if (null == context || null == iWebView || null == jdUnionWebCallback) {
            logDebug("ERR: context || iWebView || jdUnionWebCallback is null");
            return;
        }
        iWebView.addJavascriptInterface(new JsBridge(context, iWebView, jdUnionWebCallback), TAG);
        logDebug("IWebView config success");
    }

    public static void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    /**
     * Messages go out at error level, tagged with TAG, only while debugEnabled is true.
     */
    public static void logDebug(String msg) {
        if (debugEnabled) {
            Log.e(TAG, msg);
        }
    }

    /**
     * Text that is not valid JSON gives an empty object, so later optString lookups return "".
     */
    public static JSONObject parseJson(String json) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            jsonObject = new JSONObject();
        }
        return jsonObject;
    }
}
