/*
 * Exposes methods to page JavaScript that report whether the JD app is installed, app details and
 * the SDK version, pass URL and extra-info requests to a JDJSCallback, open the JD app at a URL,
 * and load network URLs. Most methods log their parameter or result through WebViewTools.logDebug.
 * They return false or an empty string when the callback is absent or a step throws. Each
 * constructor sets only one of webView or iWebView, and loadUrl2 uses whichever is non-null.
 */
package jsbridge;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.URLUtil;
import android.webkit.WebView;

import com.jd.webtools.impl.IWebView;
import com.jd.webtools.impl.JDJSCallback;
import com.kepler.sdk.JdAppUtils;
import com.kepler.sdk.KeplerUtils;
import com.kepler.sdk.KeplerVersion;
import com.meltevel.community.common.util.ThreadUtils;

import org.json.JSONObject;

/**
 * Object exposed to page JavaScript; loads http(s) URLs into whichever web view it was created with.
 */
public class JsBridge {
    /**
     * Held as the application context, not the context the caller passed in.
     */
    private Context context;
    /**
     * Only the WebView constructor sets this; otherwise it stays null.
     */
    private WebView webView;
    /**
     * Only the IWebView constructor sets this; otherwise it stays null.
     */
    private IWebView iWebView;
    /**
     * Neither constructor checks this for null; handleUrl2 and getAppConfig2 return their
     * fallbacks when it is null.
     */
    private JDJSCallback callback;

    public JsBridge(Context context, WebView webView, JDJSCallback jdWebCustomInterface) {
        this.context = context.getApplicationContext();
        this.webView = webView;
        this.callback = jdWebCustomInterface;
    }

    public JsBridge(Context context, IWebView webView, JDJSCallback jdWebCustomInterface) {
        this.context = context.getApplicationContext();
        this.iWebView = webView;
        this.callback = jdWebCustomInterface;
    }

    @JavascriptInterface
    public boolean isJDAppInstalled2() {
        boolean result = JdAppUtils.isJdAppInstalled(context);
        WebViewTools.logDebug("WebView jsbridge isJDAppInstalled():" + result);
        return result;
    }

    @JavascriptInterface
    public String getAppInfo2() {
        WebViewTools.logDebug("WebView jsbridge getAppInfo()");
        JSONObject result = new JSONObject();
        try {
            result.put("os", "android");
            result.put("version", KeplerUtils.getVersionName(context));
            result.put("build", KeplerUtils.getVersionCode(context));
            result.put("packagename", KeplerUtils.getPackageName(context));
        } catch (Throwable e) {
            e.printStackTrace();
        }
        WebViewTools.logDebug("WebView jsbridge getAppInfo() result:" + result.toString());
        return result.toString();
    }

    @JavascriptInterface
    public boolean handleUrl2(String param) {
        WebViewTools.logDebug("WebView jsbridge handleUrl() param: " + param);
        boolean result = false;
        if (null != callback) {
            JSONObject jsonObject = WebViewTools.parseJson(param);
            result = callback.handleUrl(jsonObject.optString(JsKeys.URL_KEY)
                    , jsonObject.optString(JsKeys.EXTRA_INFO_KEY));
        }
        WebViewTools.logDebug("WebView jsbridge handleUrl() result: " + result);
        return result;
    }

    @JavascriptInterface
    public boolean openApp2(String param) {
        WebViewTools.logDebug("WebView jsbridge openApp() param: " + param);
        boolean result = false;
        // If the app is not installed, the parameter is never parsed and the result stays false.
        if (isJDAppInstalled2()) {
            try {
                JSONObject jsonObject = WebViewTools.parseJson(param);
                KeplerUtils.openJdApp(context,
                        jsonObject.optString(JsKeys.URL_KEY));
                result = true;
            } catch (Throwable e) {
                result = false;
                WebViewTools.logDebug("ERR:openJDApp fail," + e.getLocalizedMessage());
            }
        } else {
            WebViewTools.logDebug("ERR:openJDApp fail, JDApp not install");
        }
        WebViewTools.logDebug("WebView jsbridge openApp() result: " + result);
        return result;
    }

    @JavascriptInterface
    public String getAppConfig2(String param) {
        WebViewTools.logDebug("WebView jsbridge getAppConfig() param: " + param);
        // Starting from an empty string means a null callback returns "".
        String result = "";
        if (null != callback) {
            JSONObject jsonObject = WebViewTools.parseJson(param);
            result = callback.getAppConfig(jsonObject.optString(JsKeys.URL_KEY)
                    , jsonObject.optString(JsKeys.EXTRA_INFO_KEY));
            // A null or empty answer from the callback becomes "", so page script always gets a
            // string.
            if (TextUtils.isEmpty(result)) result = "";
        }
        WebViewTools.logDebug("WebView jsbridge getAppConfig() result: " + result);
        return result;
    }

    @JavascriptInterface
    public void loadUrl2(String param) {
        WebViewTools.logDebug("WebView jsbridge loadUrl() param: " + param);
        // Only http and https URLs pass this check, so a value like "about:blank" returns without
        // loading anything.
        if (!URLUtil.isNetworkUrl(param)) {
            return;
        }
        // Bridge methods run on the JavaBridge thread; the web view is only called on the main thread.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // When both fields are null, the posted task does nothing.
                if (null != webView) {
                    webView.loadUrl(param);
                } else if (null != iWebView) {
                    iWebView.loadUrl(param);
                }
            }
        });
    }

    @JavascriptInterface
    public String getToolsSdkVersion2() {
        String version = KeplerVersion.getKeplerVersion();
        WebViewTools.logDebug("WebView jsbridge getToolsSdkVersion():" + version);
        return version;
    }
}
