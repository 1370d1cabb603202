/*
 * Binds the close-account result layout. Either inflate overload inflates
 * close_account_activity_result and passes the root to bind. bind resolves six required children
 * in order: an image, a tip content container, a refresh layout, a title bar, and the tip content
 * and tip title text views. It then builds an instance holding them as final fields. A missing
 * child stops binding with an exception naming its ID, so no instance carries a null field. The
 * class only holds references and changes no view.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;
import com.eltenor.owner.base.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 销户（结果）
 */
public final class CloseAccountActivityResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout tipContentContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tipContentText;

  @NonNull
  public final TextView tipTitleText;

  /**
   * Private and called only from bind after every argument has been checked for null.
   */
  private CloseAccountActivityResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image, @NonNull LinearLayout tipContentContainer,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBar titleBar,
      @NonNull TextView tipContentText, @NonNull TextView tipTitleText) {
    this.root = rootView;
    this.image = image;
    this.tipContentContainer = tipContentContainer;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tipContentText = tipContentText;
    this.tipTitleText = tipTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CloseAccountActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static CloseAccountActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params only; attaching is done separately below, so
    // root is the inflated view itself rather than the parent.
    View root = inflater.inflate(R.layout.close_account_activity_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloseAccountActivityResultBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block with id still set to that view's ID. If both
    // image and tv_tip_title were absent, the message names image.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_tip_content_container;
      LinearLayout tipContentContainer = rootView.findViewById(id);
      if (tipContentContainer == null) {
        break missingId;
      }

      id = R.id.srl_main;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_tip_content;
      TextView tipContentText = rootView.findViewById(id);
      if (tipContentText == null) {
        break missingId;
      }

      id = R.id.tv_tip_title;
      TextView tipTitleText = rootView.findViewById(id);
      if (tipTitleText == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new CloseAccountActivityResultBinding((LinearLayout) rootView, image,
          tipContentContainer, refreshLayout, titleBar, tipContentText, tipTitleText);
    }
    // getResourceName expands the stored ID into its full resource name so the exception
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
