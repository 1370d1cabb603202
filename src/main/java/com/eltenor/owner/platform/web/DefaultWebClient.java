package com.eltenor.owner.platform.web;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import java.net.URISyntaxException;

/**
 * AgentWeb's web view client: loads http(s) pages in place, hands other schemes to the app that
 * handles them (asking first, directly, or never, by {@link OpenOtherPageWays}), swallows schemes
 * no app handles when asked to intercept them, and shows the main-frame error view on failure.
 * The caller's {@link WebViewClient} is called for everything else.
 */
public class DefaultWebClient extends android.webkit.WebViewClient {

    /** How a link to another app is opened. */
    public enum OpenOtherPageWays {
        /** Open the other app at once. */
        DERECT,
        /** Ask the user first. */
        ASK,
        /** Never leave the page. */
        DISALLOW
    }

    private final Activity activity;
    private final android.webkit.WebViewClient delegate;
    private final OpenOtherPageWays ways;
    private final boolean interceptUnknownUrl;
    private final AgentWeb agentWeb;

    DefaultWebClient(Activity activity, android.webkit.WebViewClient delegate, OpenOtherPageWays ways,
                     boolean interceptUnknownUrl, AgentWeb agentWeb) {
        this.activity = activity;
        this.delegate = delegate != null ? delegate : new WebViewClient();
        this.ways = ways != null ? ways : OpenOtherPageWays.ASK;
        this.interceptUnknownUrl = interceptUnknownUrl;
        this.agentWeb = agentWeb;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return handleUrl(view, request.getUrl().toString());
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handleUrl(view, url);
    }

    /** True when the web view must not load the url itself. */
    boolean handleUrl(WebView view, String url) {
        if (url == null) {
            return false;
        }
        String lower = url.toLowerCase();
        if (lower.startsWith("http://") || lower.startsWith("https://")) {
            return false;
        }
        Intent intent;
        try {
            intent = lower.startsWith("intent://") ? Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    : new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        } catch (URISyntaxException e) {
            return interceptUnknownUrl;
        }
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setComponent(null);
        intent.setSelector(null);
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            // No app handles it: swallowed when asked to intercept, else left to the web view.
            return interceptUnknownUrl;
        }
        switch (ways) {
            case DERECT:
                startOther(intent);
                break;
            case ASK:
                new AlertDialog.Builder(activity)
                        .setMessage(R.string.agentweb_leave_app_and_go_other_page)
                        .setPositiveButton(R.string.agentweb_leave, (d, w) -> startOther(intent))
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
                break;
            default:
                break;
        }
        return true;
    }

    private void startOther(Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        delegate.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        delegate.onPageFinished(view, url);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame()) {
            agentWeb.showErrorView();
        }
        delegate.onReceivedError(view, request, error);
    }
}
