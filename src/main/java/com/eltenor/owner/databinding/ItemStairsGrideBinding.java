/*
 * Inflates or wraps the item_stairs_gride layout and keeps typed references to its RelativeLayout
 * root, an ImageView item_gride_img and a TextView item_gride_name. inflate creates the view tree
 * and passes its root to bind. bind resolves the image first, then the text, and throws on the
 * first id not found, so no partly filled binding is ever returned. The item_gride_name id is also
 * looked up by the floor binding, but each search stays within its own root.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class ItemStairsGrideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemGrideImg;

  @NonNull
  public final TextView itemGrideName;

  private ItemStairsGrideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemGrideImg,
      @NonNull TextView itemGrideName) {
    this.rootView = rootView;
    this.itemGrideImg = itemGrideImg;
    this.itemGrideName = itemGrideName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStairsGrideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStairsGrideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout's own root rather than the parent depends on passing false here.
    // Attaching is handled separately.
    View root = inflater.inflate(R.layout.item_stairs_gride, parent, false);
    if (attachToParent) {
      // Attaching needs a real parent; a null parent with true here cannot be added to.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStairsGrideBinding bind(@NonNull View rootView) {
    ImageView __fieldItemGrideImg;
    TextView __fieldItemGrideName;
    int __fieldId;
    // 'itemGrideImg' field: find its id, then try to find the view it points to
    __fieldId = R.id.item_gride_img;
    // Finds the view anywhere beneath rootView, including rootView itself. A view with this id
    // that is not an ImageView fails the implicit cast.
    __fieldItemGrideImg = rootView.findViewById(__fieldId);
    if (__fieldItemGrideImg == null) {
      // Converting the int id to its resource name makes the error message readable.
      String missingId = rootView.getResources().getResourceName(__fieldId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // 'itemGrideName' field: find its id, then try to find the view it points to
    __fieldId = R.id.item_gride_name;
    __fieldItemGrideName = rootView.findViewById(__fieldId);
    if (__fieldItemGrideName == null) {
      String missingId = rootView.getResources().getResourceName(__fieldId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Reached only when both lookups succeeded. A non-RelativeLayout root throws
    // ClassCastException.
    return new ItemStairsGrideBinding((RelativeLayout) rootView, __fieldItemGrideImg,
        __fieldItemGrideName);
  }
}
