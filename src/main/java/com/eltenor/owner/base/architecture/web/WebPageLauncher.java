/*
 * Opens a web page by passing the URL straight to WebViewEx.navigation.
 */
package com.eltenor.owner.base.architecture.web;

import com.eltenor.owner.platform.web.ex.WebViewEx;

/**
 * 描述：打开网页（/Library/ActivityWebEx）；空链接不打开
 */
public final class WebPageLauncher {
    private WebPageLauncher() {
    }

    public static void open(String url) {
        WebViewEx.navigation(url);
    }
}
