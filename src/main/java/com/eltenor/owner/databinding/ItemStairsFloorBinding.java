/*
 * Holds the RelativeLayout root of the item_stairs_floor layout and its one TextView,
 * item_gride_name. Either inflate overload creates the views and hands the root to bind. bind
 * finds the text view under that root or throws naming the missing id, so a returned binding
 * always has both fields set.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class ItemStairsFloorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemGrideName;

  private ItemStairsFloorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemGrideName) {
    this.rootView = rootView;
    this.itemGrideName = itemGrideName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStairsFloorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStairsFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with false so it returns this layout's root instead of the parent. The
    // optional attach happens in the next step.
    View root = inflater.inflate(R.layout.item_stairs_floor, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent cannot work here, so callers who attach must pass a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStairsFloorBinding bind(@NonNull View rootView) {
    TextView __fieldItemGrideName;
    int __fieldId;
    // 'itemGrideName' field: find its id, then try to find the view it points to
    __fieldId = R.id.item_gride_name;
    // The lookup covers the root and every view nested beneath it.
    __fieldItemGrideName = rootView.findViewById(__fieldId);
    if (__fieldItemGrideName == null) {
      String missingId = rootView.getResources().getResourceName(__fieldId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a RelativeLayout for this cast to succeed.
    return new ItemStairsFloorBinding((RelativeLayout) rootView, __fieldItemGrideName);
  }
}
