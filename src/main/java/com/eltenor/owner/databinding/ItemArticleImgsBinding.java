/*
 * Turns an inflated item_article_imgs layout into an object with two image views and the
 * RelativeLayout root. Only the two images are looked up by id. The findCarLinear field reuses the
 * root itself, so it can never be missing. The inflate overloads pass the inflated root straight
 * to bind.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class ItemArticleImgsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView articleImg;

  @NonNull
  public final ImageView articleImgDelete;

  /**
   * Refers to the same object as rootView, so findCarLinear and getRoot() return one view.
   */
  @NonNull
  public final RelativeLayout findCarLinear;

  private ItemArticleImgsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemArticleImg, @NonNull ImageView itemArticleImgDelete,
      @NonNull RelativeLayout itemFindCarLinear) {
    this.rootView = rootView;
    this.articleImg = itemArticleImg;
    this.articleImgDelete = itemArticleImgDelete;
    this.findCarLinear = itemFindCarLinear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleImgsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleImgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params here, and attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.item_article_imgs, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleImgsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.item_article_img;
      ImageView itemArticleImg = rootView.findViewById(id);
      if (itemArticleImg == null) {
        break missingId;
      }

      id = R.id.item_article_img_delete;
      ImageView itemArticleImgDelete = rootView.findViewById(id);
      if (itemArticleImgDelete == null) {
        break missingId;
      }

      // No lookup or null check is done because the root is the view itself; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout itemFindCarLinear = (RelativeLayout) rootView;

      return new ItemArticleImgsBinding((RelativeLayout) rootView, itemArticleImg,
          itemArticleImgDelete, itemFindCarLinear);
    }
    // Only the two image ids can reach this point, because the root needs no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
