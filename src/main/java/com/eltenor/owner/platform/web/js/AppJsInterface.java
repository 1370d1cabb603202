/*
 * Object whose annotated methods can be called from page JavaScript in a WebView. It keeps the
 * activity and AgentWeb it was built with, and goBackApp is its only callable method.
 */
package com.eltenor.owner.platform.web.js;

import android.webkit.JavascriptInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.eltenor.owner.platform.web.AgentWeb;
import com.meltevel.community.common.util.AppContext;
import com.meltevel.community.common.util.ThreadUtils;

public class AppJsInterface {
    private static final String TAG = "AppJsInterface";
    private AppCompatActivity appCompat;
    private AgentWeb agentWeb;
    public static final String JS_BRIDGE = "personal";
    public static final String JS_BRIDGE_CALLBACK = "personalJsBridge";

    public AppJsInterface(AppCompatActivity activity, AgentWeb agentWeb) {
        this.appCompat = activity;
        this.agentWeb = agentWeb;
    }


    /**
     * Only methods with this annotation are reachable from JavaScript. The Runnable is handed to
     * ThreadUtils.runOnUiThread and calls finish on the Activity returned by AppContext.getTopActivity(), not on the
     * appCompat field.
     */
    @JavascriptInterface
    public void goBackApp() {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AppContext.getTopActivity().finish();
            }
        });
    }


}
