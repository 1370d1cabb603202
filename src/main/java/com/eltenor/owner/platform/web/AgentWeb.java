/*
 * Wraps an android.webkit.WebView for one Activity. AgentBuilder collects options, and
 * createAgentWeb runs the private constructor. The constructor wraps the web view (or the caller's
 * layout around it) in a FrameLayout, adds an optional top progress bar and installs the chrome
 * and DefaultWebClient clients. It then attaches the frame to the given parent. PreAgentWeb.ready
 * applies the WebSettings once, before go loads the first URL. The inner AgentWebSettings,
 * WebLifeCycle and UrlLoader objects all act on the same web view. DefaultWebClient calls back
 * into showErrorView when the main frame fails.
 */
package com.eltenor.owner.platform.web;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * The app's web page holder on top of android.webkit.WebView: built with {@link #with(Activity)},
 * it puts the web view (the caller's layout or its own) into a parent with a progress line on top,
 * routes links through {@link DefaultWebClient}, shows an error view when the main frame fails,
 * and passes back key, lifecycle and cache calls to the web view.
 */
public class AgentWeb {

    /** STRICT_CHECK removes the framework's JavaScript interfaces and file access from pages. */
    public enum SecurityType {
        DEFAULT_CHECK,
        STRICT_CHECK
    }

    private final Activity activity;
    private final WebView webView;
    private final FrameLayout frame;
    /**
     * errorLayout is a layout resource and errorClickId a view id inside it. Both come from
     * setMainFrameErrorView.
     */
    private final int errorLayout;
    private final int errorClickId;
    /**
     * The error view is created on the first main-frame error and reused after that. It stays null
     * until then.
     */
    private View errorView;
    private final AgentWebSettings agentWebSettings;
    private final WebLifeCycle webLifeCycle;
    private final UrlLoader urlLoader;

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    private AgentWeb(AgentBuilder b) {
        activity = b.activity;
        WebView wv = null;
        View content = null;
        // With a caller layout, the layout goes into the frame and its web view becomes the one
        // this class drives.
        if (b.webLayout != null) {
            content = b.webLayout.getLayout();
            wv = b.webLayout.getWebView();
            // A view can have only one parent, and addView throws if it already has one. So the
            // layout is detached first.
            if (content.getParent() instanceof ViewGroup) {
                ((ViewGroup) content.getParent()).removeView(content);
            }
        }
        // No layout, or a layout without a web view, gets a new WebView. Without a layout, that
        // WebView is the content itself.
        if (wv == null) {
            wv = new WebView(activity);
        }
        if (content == null) {
            content = wv;
        }
        webView = wv;
        frame = new FrameLayout(activity);
        // The content is the first child of the frame, so the progress bar and error view added
        // later are drawn above it.
        frame.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        errorLayout = b.errorLayout;
        errorClickId = b.errorClickId;

        // Without a caller chrome client, a plain one is used, so the indicator below always has a
        // client to be handed to.
        WebChromeClient chrome = b.chromeClient != null ? b.chromeClient : new WebChromeClient();
        if (b.indicator) {
            ProgressBar bar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(100);
            if (bar.getProgressDrawable() != null) {
                bar.getProgressDrawable().setColorFilter(b.indicatorColor, PorterDuff.Mode.SRC_IN);
            }
            // Converts the height from dp to pixels. For example, 2 dp at density 3 gives 6 px.
            // Math.max keeps at least 1 px, so a height of 0 still gives a visible line.
            int h = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    b.indicatorHeightDp, activity.getResources().getDisplayMetrics());
            frame.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(h, 1), Gravity.TOP));
            // The bar is given to the chrome client through its indicator field. Nothing else in
            // this class sets the bar's progress.
            chrome.indicator = bar;
        }
        webView.setWebChromeClient(chrome);
        // Passing this lets the client call showErrorView when a main-frame request fails.
        webView.setWebViewClient(new DefaultWebClient(activity, b.webViewClient, b.openOtherPageWays,
                b.interceptUnknownUrl, this));
        // The three names removed are JavaScript interfaces that some WebView builds add
        // themselves. Turning off file-URL access stops pages loaded from files from reading other
        // files or other origins.
        if (b.securityType == SecurityType.STRICT_CHECK) {
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
            webView.removeJavascriptInterface("accessibility");
            webView.removeJavascriptInterface("accessibilityTraversal");
            webView.getSettings().setAllowFileAccessFromFileURLs(false);
            webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        }
        // Without a parent, the frame is built but attached nowhere, and the web view is not on
        // screen.
        if (b.parent != null) {
            b.parent.addView(frame, b.layoutParams != null ? b.layoutParams : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        agentWebSettings = new AgentWebSettings();
        webLifeCycle = new WebLifeCycle();
        urlLoader = new UrlLoader();
    }

    public WebView getWebView() {
        return webView;
    }

    public AgentWebSettings getAgentWebSettings() {
        return agentWebSettings;
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    public UrlLoader getUrlLoader() {
        return urlLoader;
    }

    /** Goes one page back in the web view's history; false when there is none. */
    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /** The back key walks the history; other keys are not handled. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return back();
        }
        return false;
    }

    public void clearWebCache() {
        webView.clearCache(true);
        webView.clearFormData();
    }

    /** Shows the main-frame error view over the page; a click on it (or on its click id) reloads. */
    void showErrorView() {
        // An errorLayout of 0 (the builder's default) or -1 means no error view, and the method
        // returns without showing anything.
        if (errorView == null) {
            if (errorLayout == 0 || errorLayout == -1) {
                return;
            }
            errorView = LayoutInflater.from(activity).inflate(errorLayout, frame, false);
            // With the default click id of -1, or an id not found in the layout, the whole error
            // view becomes the reload target.
            View click = errorClickId != -1 ? errorView.findViewById(errorClickId) : null;
            (click != null ? click : errorView).setOnClickListener(v -> {
                errorView.setVisibility(View.GONE);
                webView.reload();
            });
            frame.addView(errorView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        errorView.setVisibility(View.VISIBLE);
        // bringToFront puts the view above the page and the progress bar, which were added
        // earlier.
        errorView.bringToFront();
    }

    /** Whether the error view is showing. */
    public boolean isErrorViewShown() {
        return errorView != null && errorView.getVisibility() == View.VISIBLE;
    }

    public class AgentWebSettings {
        public WebSettings getWebSettings() {
            return webView.getSettings();
        }
    }

    public class WebLifeCycle {
        public void onResume() {
            webView.onResume();
            // resumeTimers restarts the JavaScript timers of every WebView in the process, not
            // only this one.
            webView.resumeTimers();
        }

        public void onPause() {
            webView.onPause();
        }

        /**
         * Stops loading and detaches the frame before destroy. After this, the web view must not
         * be used again.
         */
        public void onDestroy() {
            webView.stopLoading();
            if (frame.getParent() instanceof ViewGroup) {
                ((ViewGroup) frame.getParent()).removeView(frame);
            }
            webView.destroy();
        }
    }

    public class UrlLoader {
        public void loadUrl(String url) {
            webView.loadUrl(url);
        }

        public void loadData(String data, String mimeType, String encoding) {
            webView.loadData(data, mimeType, encoding);
        }

        public void reload() {
            webView.reload();
        }
    }

    /**
     * Defaults: no parent, no indicator, no error view (layout 0, click id -1) and DEFAULT_CHECK.
     * If openOtherPageWays is left null, DefaultWebClient uses ASK.
     */
    public static class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private boolean indicator;
        private int indicatorColor;
        private int indicatorHeightDp;
        private WebChromeClient chromeClient;
        private android.webkit.WebViewClient webViewClient;
        private int errorLayout;
        private int errorClickId = -1;
        private SecurityType securityType = SecurityType.DEFAULT_CHECK;
        private IWebLayout<?, ?> webLayout;
        private DefaultWebClient.OpenOtherPageWays openOtherPageWays;
        private boolean interceptUnknownUrl;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams lp) {
            this.parent = parent;
            this.layoutParams = lp;
            return this;
        }

        public AgentBuilder useDefaultIndicator(int color, int heightDp) {
            indicator = true;
            indicatorColor = color;
            indicatorHeightDp = heightDp;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient client) {
            chromeClient = client;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient client) {
            webViewClient = client;
            return this;
        }

        /**
         * Use 0 or -1 as layoutRes for no error view, and -1 as clickViewId to make the whole view
         * clickable.
         */
        public AgentBuilder setMainFrameErrorView(int layoutRes, int clickViewId) {
            errorLayout = layoutRes;
            errorClickId = clickViewId;
            return this;
        }

        public AgentBuilder setSecurityType(SecurityType type) {
            securityType = type;
            return this;
        }

        public AgentBuilder setWebLayout(IWebLayout<?, ?> layout) {
            webLayout = layout;
            return this;
        }

        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            openOtherPageWays = ways;
            return this;
        }

        /**
         * With this set, links that no app can open, or that cannot be parsed, are blocked instead
         * of being passed to the web view.
         */
        public AgentBuilder interceptUnkownUrl() {
            interceptUnknownUrl = true;
            return this;
        }

        /**
         * The constructor builds the views and attaches them to the parent right away. The
         * settings wait for ready, go or get.
         */
        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    /** A built AgentWeb before its first page: {@link #ready()} applies the settings. */
    public static class PreAgentWeb {
        private final AgentWeb agentWeb;
        /**
         * The flag makes ready apply the settings only once, however often go or get call it.
         */
        private boolean ready;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            if (!ready) {
                WebSettings s = agentWeb.webView.getSettings();
                s.setJavaScriptEnabled(true);
                s.setDomStorageEnabled(true);
                s.setSupportZoom(true);
                s.setUseWideViewPort(true);
                s.setLoadWithOverviewMode(true);
                s.setDefaultTextEncodingName("utf-8");
                // Compatibility mode lets an https page load some http content, as the system
                // decides, instead of blocking all of it.
                s.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                ready = true;
            }
            return this;
        }

        public AgentWeb go(String url) {
            ready();
            // A null or empty url loads nothing, but the ready AgentWeb is still returned for a
            // later load through UrlLoader.
            if (url != null && !url.isEmpty()) {
                agentWeb.webView.loadUrl(url);
            }
            return agentWeb;
        }

        /**
         * Like go without a URL: it applies the settings and returns the AgentWeb.
         */
        public AgentWeb get() {
            ready();
            return agentWeb;
        }
    }
}
