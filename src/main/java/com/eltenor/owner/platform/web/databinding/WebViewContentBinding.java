/*
 * Gives typed access to the web_view_content layout: its root LinearLayout, which is also exposed
 * as webViewParent, and the WebView inside it. The inflate overloads inflate and optionally attach
 * the layout, then call bind. bind requires the WebView child and throws with its resource name
 * when it is absent.
 */
package com.eltenor.owner.platform.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.platform.web.R;

public final class WebViewContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final LinearLayout webViewParent;

  private WebViewContentBinding(@NonNull LinearLayout rootView, @NonNull WebView webView,
      @NonNull LinearLayout webViewParent) {
    this.rootView = rootView;
    this.webView = webView;
    this.webViewParent = webViewParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the layout root is returned. When requested, it is added
    // to the parent by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.web_view_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewContentBinding bind(@NonNull View rootView) {
    int id;
    // A successful lookup returns from inside the labeled block. A missing WebView breaks out to
    // the throw below, with id naming it.
    missingId: {
      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // webViewParent is the root itself, not a nested view.
      LinearLayout webViewParent = (LinearLayout) rootView;

      return new WebViewContentBinding((LinearLayout) rootView, webView, webViewParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
