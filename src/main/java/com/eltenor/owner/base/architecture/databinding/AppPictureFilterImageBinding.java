/*
 * Wraps one inflated app_picture_filter_image layout, whose root is a SquareRelativeLayout, and
 * keeps direct references to its three child views so callers avoid repeated lookups. Either
 * inflate overload builds the view tree and hands it to bind, which resolves every child by id.
 * bind can also be called on its own for a tree inflated elsewhere.
 */
package com.eltenor.owner.base.architecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.base.architecture.R;
import com.luck.picture.lib.widget.SquareRelativeLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class AppPictureFilterImageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to
   * SquareRelativeLayout.
   */
  @NonNull
  private final com.luck.picture.lib.widget.SquareRelativeLayout rootView;

  @NonNull
  public final RoundedImageView fiv;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvDuration;

  private AppPictureFilterImageBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull RoundedImageView fiv, @NonNull ImageView ivDel, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.fiv = fiv;
    this.ivDel = ivDel;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppPictureFilterImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppPictureFilterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so a non-null parent only supplies layout params.
    // Attaching is done by addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.app_picture_filter_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppPictureFilterImageBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still set to the missing view's id.
    int id;
    missingId: {
      id = R.id.fiv;
      RoundedImageView fiv = rootView.findViewById(id);
      if (fiv == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed, and it throws ClassCastException
      // if the passed view is not a SquareRelativeLayout.
      return new AppPictureFilterImageBinding((SquareRelativeLayout) rootView, fiv, ivDel,
          tvDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
