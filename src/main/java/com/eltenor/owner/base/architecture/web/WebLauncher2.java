/*
 * Opens web pages through WebViewEx.navigation. The overloads add a share switch, or a title,
 * share switch and share URL. The one-argument open and openUrl make the identical call.
 */
package com.eltenor.owner.base.architecture.web;

import com.eltenor.owner.platform.web.ex.WebViewEx;

/**
 * 描述：打开网页（/Library/ActivityWebEx）；空链接不打开
 */
public final class WebLauncher2 {
    private WebLauncher2() {
    }

    public static void open(String url) {
        WebViewEx.navigation(url);
    }

    /**
     * Arguments reach navigation in the order they are received.
     */
    public static void open(String title, String url, boolean shareVisible, String shareUrl) {
        WebViewEx.navigation(title, url, shareVisible, shareUrl);
    }

    public static void openUrl(String url) {
        WebViewEx.navigation(url);
    }

    public static void openUrl(String url, boolean shareVisible) {
        WebViewEx.navigation(url, shareVisible);
    }
}
