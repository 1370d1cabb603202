/*
 * Gives typed access to the ten child views of the web_activity layout, whose root is a
 * RelativeLayout, among them a WebView, an error LinearLayout with a reload text, and title bar
 * views. inflate builds the layout and passes its root to bind. bind looks up each child by id in
 * a fixed order, so the exception always names the first missing id in that order. Fields only
 * exist on a fully bound instance, so each one is non-null and cannot be reassigned.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class WebActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView civ;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView ctv;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView leftBt;

  @NonNull
  public final RelativeLayout publicTitleBar;

  @NonNull
  public final LinearLayout publicTitleLayout;

  @NonNull
  public final TextView rightBt;

  @NonNull
  public final TextView tvReload;

  /**
   * The WebView is held like the other views: a reference into the tree under rootView, with its
   * lifetime tied to that tree.
   */
  @NonNull
  public final WebView webView;

  private WebActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView civ,
      @NonNull TextView close, @NonNull TextView ctv, @NonNull LinearLayout errorLayout,
      @NonNull TextView leftBt, @NonNull RelativeLayout publicTitleBar,
      @NonNull LinearLayout publicTitleLayout, @NonNull TextView rightBt,
      @NonNull TextView tvReload, @NonNull WebView webView) {
    this.rootView = rootView;
    this.civ = civ;
    this.close = close;
    this.ctv = ctv;
    this.errorLayout = errorLayout;
    this.leftBt = leftBt;
    this.publicTitleBar = publicTitleBar;
    this.publicTitleLayout = publicTitleLayout;
    this.rightBt = rightBt;
    this.tvReload = tvReload;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params; the root is added to the parent only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.web_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.civ;
      ImageView civ = rootView.findViewById(id);
      if (civ == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ctv;
      TextView ctv = rootView.findViewById(id);
      if (ctv == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      LinearLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      // Layout ids written with underscores, such as left_bt, public_title_bar, right_bt and
      // tv_reload, map to camel-case fields, such as leftBt; the R.id constants keep the layout
      // spelling.
      id = R.id.left_bt;
      TextView leftBt = rootView.findViewById(id);
      if (leftBt == null) {
        break missingId;
      }

      id = R.id.public_title_bar;
      RelativeLayout publicTitleBar = rootView.findViewById(id);
      if (publicTitleBar == null) {
        break missingId;
      }

      id = R.id.publicTitleLayout;
      LinearLayout publicTitleLayout = rootView.findViewById(id);
      if (publicTitleLayout == null) {
        break missingId;
      }

      id = R.id.right_bt;
      TextView rightBt = rootView.findViewById(id);
      if (rightBt == null) {
        break missingId;
      }

      id = R.id.tv_reload;
      TextView tvReload = rootView.findViewById(id);
      if (tvReload == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Every lookup has passed at this point; the root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new WebActivityBinding((RelativeLayout) rootView, civ, close, ctv, errorLayout,
          leftBt, publicTitleBar, publicTitleLayout, rightBt, tvReload, webView);
    }
    // id holds the id of the lookup that broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
