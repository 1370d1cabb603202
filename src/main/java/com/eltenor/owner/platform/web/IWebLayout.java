package com.eltenor.owner.platform.web;

import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A caller-supplied layout for AgentWeb: the group that holds the web view, and the web view itself.
 */
public interface IWebLayout<T extends WebView, V extends ViewGroup> {

    /** The group added to the AgentWeb parent; it contains the web view. */
    @NonNull
    V getLayout();

    /** The web view inside {@link #getLayout()}; null lets AgentWeb create one. */
    @Nullable
    T getWebView();
}
