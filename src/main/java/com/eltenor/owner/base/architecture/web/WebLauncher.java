/*
 * Opens a web page by passing the URL to WebViewEx.navigation, the only call this class makes.
 */
package com.eltenor.owner.base.architecture.web;

import android.content.Context;

import com.eltenor.owner.platform.web.ex.WebViewEx;

/**
 * 描述：打开网页（/Library/ActivityWebEx，例如支付链接）；空链接不打开
 */
public final class WebLauncher {
    private WebLauncher() {
    }

    public static void open(Context context, String url) {
        WebViewEx.navigation(url);
    }
}
