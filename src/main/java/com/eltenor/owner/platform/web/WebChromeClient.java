package com.eltenor.owner.platform.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * The chrome client pages override (title, console); AgentWeb hangs its progress indicator on it.
 */
public class WebChromeClient extends android.webkit.WebChromeClient {

    /** Set by AgentWeb when a default indicator is used; null when none is shown. */
    ProgressBar indicator;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (indicator != null) {
            indicator.setProgress(newProgress);
            indicator.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
        }
    }
}
