/*
 * Stand-in for com.jd.webtools.impl.IWebView (JD Kepler SDK, served by no registry): a web view of the shop SDK that
 * jsbridge/JsBridge loads pages into and registers its bridge on.
 */
package com.jd.webtools.impl;

public interface IWebView {
    void loadUrl(String url);

    void addJavascriptInterface(Object bridge, String name);
}
