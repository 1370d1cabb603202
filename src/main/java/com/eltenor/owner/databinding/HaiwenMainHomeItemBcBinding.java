/*
 * Inflates the haiwen_main_home_item_bc layout, or wraps a tree from it, and holds its root
 * LinearLayout, a RoundedImageView and a TextView. bind reuses the root as itemContainer, so only
 * the image and the title are looked up, and only they can be reported missing.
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

public final class HaiwenMainHomeItemBcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  private HaiwenMainHomeItemBcBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemContainer, @NonNull RoundedImageView ivImage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HaiwenMainHomeItemBcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HaiwenMainHomeItemBcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutParams come from parent while attaching is left to the flag below; attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.haiwen_main_home_item_bc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HaiwenMainHomeItemBcBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // This cast runs first, so a root of another type fails with ClassCastException before
      // either lookup.
      LinearLayout itemContainer = (LinearLayout) rootView;

      id = R.id.iv_image;
      // The view is declared as RoundedImageView, so a plain ImageView under iv_image passes the
      // null check but fails this cast with ClassCastException.
      RoundedImageView ivImage = (RoundedImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HaiwenMainHomeItemBcBinding((LinearLayout) rootView, itemContainer, ivImage,
          tvTitle);
    }
    // Example: with iv_image missing, id still holds R.id.iv_image, the message ends in
    // package:id/iv_image, and tv_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
