/*
 * Opens WebViewExActivity with url and title extras and inspects the WebView placed under its
 * content view, using Robolectric's WebView shadow to read the last loaded url, a registered
 * JavaScript interface and the installed WebViewClient. An ordinary page loads with JavaScript
 * enabled. A mini-program link whose JSON query carries an appid finishes the screen without
 * creating any WebView, while the same link without an appid loads as a normal page.
 */
package com.eltenor.owner.platform.web;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.eltenor.owner.platform.web.ex.WebViewExActivity;
import com.eltenor.owner.testing.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The web screen (/Library/ActivityWebEx): a page opens in its web view, links leave it by their scheme, and a mini-program link does not load. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class WebViewExActivityTest {

    private static final String PAGE = "https://h5.owner-portal.example/notice/1";

    /**
     * Builds the intent with a fixed title and runs the activity to resumed, so the WebView has
     * been created and given its url before the test looks.
     */
    private static WebViewExActivity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewExActivity.class)
                .putExtra("url", url).putExtra("title", "公告");
        return Robolectric.buildActivity(WebViewExActivity.class, intent).setup().get();
    }

    /**
     * Depth-first search of the view tree: returns the first WebView found, or null when the tree
     * holds none, which the mini-program test relies on.
     */
    private static WebView findWebView(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                WebView w = findWebView(g.getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    @Test
    public void pageOpensInTheWebView() {
        WebViewExActivity activity = open(PAGE);

        // Searched from android.R.id.content, so only views of the activity's own layout are
        // considered.
        WebView webView = findWebView(activity.findViewById(android.R.id.content));
        assertNotNull(webView);
        // getLastLoadedUrl shows the page was handed to the WebView unchanged.
        assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void pageOpenedForSharingShowsTheShareButton() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewExActivity.class)
                .putExtra("url", PAGE).putExtra("title", "新闻").putExtra("shareVisible", true);
        // The share flag is only in this intent; the helper above never sets it.
        WebViewExActivity activity = Robolectric.buildActivity(WebViewExActivity.class, intent).setup().get();

        // This app supports sharing (AppConfig.isSupportShare), so the caller's choice stands.
        assertEquals(View.VISIBLE, activity.getTitleBar().getRightView().getVisibility());
    }

    @Test
    public void pageGoesBackToTheAppThroughItsBridge() {
        WebViewExActivity activity = open(PAGE);
        WebView webView = findWebView(activity.findViewById(android.R.id.content));

        // window.personal.goBackApp() in the page, as the web view hands it to the bridge
        ((com.eltenor.owner.platform.web.js.AppJsInterface) shadowOf(webView).getJavascriptInterface("personal")).goBackApp();
        // Runs what the bridge call left on the main looper before the check.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();

        assertTrue(activity.isFinishing());
    }

    @Test
    public void webLinksStayAndUnknownSchemesAreIntercepted() {
        WebView webView = findWebView(open(PAGE).findViewById(android.R.id.content));
        // The client the activity installed; calling it directly tests how urls are routed without
        // loading anything.
        WebViewClient client = shadowOf(webView).getWebViewClient();

        // false means the WebView keeps the https link and loads it itself.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://h5.owner-portal.example/next"));
        // No app handles this scheme: the page must not try to load it.
        assertTrue(client.shouldOverrideUrlLoading(webView, "unknownapp://open?id=1"));
    }

    @Test
    public void miniProgramLinkFinishesWithoutAPage() {
        // The query holds JSON with both an appid and a path; with the appid present the screen
        // finishes instead of loading a page.
        WebViewExActivity activity = open("https://wexin_miniprogram.com?query={\"appid\":\"gh_test\",\"path\":\"pages/index\"}");

        // null here means no WebView was ever added under the content view.
        assertNull(findWebView(activity.findViewById(android.R.id.content)));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void miniProgramLinkWithoutAppidLoadsAsAPage() {
        // Same host and query form but without an appid, so the screen treats it as an ordinary
        // page and loads the url as given.
        String url = "https://wexin_miniprogram.com?query={\"path\":\"pages/index\"}";
        WebViewExActivity activity = open(url);

        WebView webView = findWebView(activity.findViewById(android.R.id.content));
        assertNotNull(webView);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
    }
}
