/*
 * Binds one item_grid_image cell, a LinearLayout root containing a single ImageView. bind requires
 * the ItemImage child and then casts the root, which also serves as itemLayout. inflate creates
 * the cell and delegates to bind.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class ItemGridImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView itemImage;

  /**
   * This is not a child view but the root itself, which bind passes twice to the constructor.
   */
  @NonNull
  public final LinearLayout itemLayout;

  private ItemGridImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ItemImage,
      @NonNull LinearLayout itemlayout) {
    this.root = rootView;
    this.itemImage = ItemImage;
    this.itemLayout = itemlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemGridImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_grid_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one child is required, so the labelled block can exit only with id equal to
      // R.id.ItemImage. The root cast comes after this lookup, so a wrong root type surfaces as
      // ClassCastException only once the image has been found.
      id = R.id.ItemImage;
      ImageView ItemImage = rootView.findViewById(id);
      if (ItemImage == null) {
        break missingId;
      }

      LinearLayout rootView_ = (LinearLayout) rootView;

      return new ItemGridImageBinding((LinearLayout) rootView, ItemImage, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
