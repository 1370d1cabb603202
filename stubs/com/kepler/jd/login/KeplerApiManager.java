/*
 * Stand-in for com.kepler.jd.login.KeplerApiManager (JD Kepler SDK, served by no registry): getWebViewService()
 * opens a JD url in the JD app when it is installed (com.kepler.sdk.JdAppUtils / KeplerUtils)
 * and reports the status to the listener.
 */
package com.kepler.jd.login;

import android.content.Context;

import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

public class KeplerApiManager {

    private static final WebViewService SERVICE = new WebViewService();

    public static WebViewService getWebViewService() {
        return SERVICE;
    }

    public static class WebViewService {
        public void openAppWebViewPage(Context context, String url, KeplerAttachParameter parameter, OpenAppAction action) {
            if (!com.kepler.sdk.JdAppUtils.isJdAppInstalled(context)) {
                action.onStatus(OpenAppAction.OpenAppAction_result_NoJDAPP, "JD app not installed");
                return;
            }
            com.kepler.sdk.KeplerUtils.openJdApp(context, url);
            action.onStatus(OpenAppAction.OpenAppAction_result_APP, url);
        }
    }
}
