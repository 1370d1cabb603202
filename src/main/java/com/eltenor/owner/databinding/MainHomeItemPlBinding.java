/*
 * Gives typed references to the views of the main_home_item_pl layout, built only through bind.
 * bind is reached directly or from either inflate overload after inflating that layout. It
 * requires a LinearLayout root with iv_image, tv_sub_title and tv_title below it, looked up in
 * that order, and throws NullPointerException naming the first id absent. The ids and root type
 * match MainHomeItemGoodsBinding's, and bind checks nothing else, so each class's bind accepts the
 * other's root.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class MainHomeItemPlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private MainHomeItemPlBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemContainer, @NonNull RoundedImageView ivImage,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.ivImage = ivImage;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomeItemPlBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from its XML layout attributes until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeItemPlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_home_item_pl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeItemPlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The root doubles as itemContainer. The cast runs before any lookup, so a root that is not
      // a LinearLayout throws ClassCastException first.
      LinearLayout itemContainer = (LinearLayout) rootView;

      id = R.id.iv_image;
      RoundedImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MainHomeItemPlBinding((LinearLayout) rootView, itemContainer, ivImage, tvSubTitle,
          tvTitle);
    }
    // getResourceName turns the failed id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
