/*
 * Binds the permission_view_container layout: a FrameLayout root with a confirm button, a close
 * icon, a Lottie animation view, a RecyclerView for the permission rows, and content and title
 * text views. inflate builds the view tree and delegates to bind, which resolves all six children
 * by id. bind throws a NullPointerException for the first child it cannot find, so it never
 * returns a partial binding.
 */
package com.eltenor.owner.platform.permission.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.eltenor.owner.platform.permission.R;

public final class PermissionViewContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LottieAnimationView lavIcon;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private PermissionViewContainerBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnConfirm, @NonNull ImageView ivClose,
      @NonNull LottieAnimationView lavIcon, @NonNull RecyclerView rvMain,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.lavIcon = lavIcon;
    this.rvMain = rvMain;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static PermissionViewContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so attaching is off and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionViewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root the parent's layout params
    // while keeping it as the returned view; addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.permission_view_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionViewContainerBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup leaves the labeled block with id still holding the id that failed. For
    // example, if rv_main is absent, id equals R.id.rv_main when the block exits, and that is the
    // name in the exception.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lav_icon;
      LottieAnimationView lavIcon = rootView.findViewById(id);
      if (lavIcon == null) {
        break missingId;
      }

      id = R.id.rv_main;
      RecyclerView rvMain = rootView.findViewById(id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root view must be a FrameLayout for this cast to succeed.
      return new PermissionViewContainerBinding((FrameLayout) rootView, btnConfirm, ivClose,
          lavIcon, rvMain, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
