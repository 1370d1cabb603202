/*
 * Binds the monitoring_layout_webview layout, whose LinearLayout root contains a WebView. Both
 * inflate overloads end in bind, which builds the binding only after the WebView is found.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

/**
 * A view binding for {@link R.layout.monitoring_layout_webview} layout.
 */
@SuppressWarnings("ALL")
public final class MonitoringLayoutWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webView;

  /**
   * Refers to the very same object as rootView, because bind passes the root in for both; a change
   * made through either field affects one view.
   */
  @NonNull
  public final LinearLayout webViewParent;

  private MonitoringLayoutWebviewBinding(@NonNull LinearLayout rootView, @NonNull WebView webView,
      @NonNull LinearLayout webViewParent) {
    this.rootView = rootView;
    this.webView = webView;
    this.webViewParent = webViewParent;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonitoringLayoutWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonitoringLayoutWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.monitoring_layout_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonitoringLayoutWebviewBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // No lookup is needed because webViewParent is the root itself. The cast throws
      // ClassCastException if the root is not a LinearLayout, and no missing-ID message is
      // produced in that case.
      LinearLayout webViewParent = (LinearLayout) rootView;

      return new MonitoringLayoutWebviewBinding((LinearLayout) rootView, webView, webViewParent);
    }
    // Only R.id.webView can reach this point, since it is the only ID looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
