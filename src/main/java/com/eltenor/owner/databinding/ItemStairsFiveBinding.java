/*
 * Wraps the item_stairs_five layout in an object with typed references to its LinearLayout root
 * and two TextViews, floor_name and stairs_floor_bt. inflate builds the views and passes the root
 * to bind. bind can also wrap a view inflated elsewhere, such as a reused list row. Lookups run in
 * field order, and the first missing id ends with an exception, so a built binding never holds a
 * null view.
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

public final class ItemStairsFiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView floorName;

  @NonNull
  public final TextView stairsFloorBt;

  private ItemStairsFiveBinding(@NonNull LinearLayout rootView, @NonNull TextView floorName,
      @NonNull TextView stairsFloorBt) {
    this.rootView = rootView;
    this.floorName = floorName;
    this.stairsFloorBt = stairsFloorBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStairsFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStairsFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the returned view as the inflated root, which bind expects, while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_stairs_five, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStairsFiveBinding bind(@NonNull View rootView) {
    TextView __fieldFloorName;
    TextView __fieldStairsFloorBt;
    int __elementId;
    // 'floorName' field: find its id, then try to find the view it points to
    __elementId = R.id.floor_name;
    // findViewById searches rootView and all its descendants, so the view may sit at any depth
    // under the root.
    __fieldFloorName = rootView.findViewById(__elementId);
    if (__fieldFloorName == null) {
      // getResourceName turns the int id into its readable resource name, so the exception names
      // the view that is missing.
      String missingId = rootView.getResources().getResourceName(__elementId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // 'stairsFloorBt' field: find its id, then try to find the view it points to
    __elementId = R.id.stairs_floor_bt;
    __fieldStairsFloorBt = rootView.findViewById(__elementId);
    if (__fieldStairsFloorBt == null) {
      String missingId = rootView.getResources().getResourceName(__elementId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Reaching here means both lookups succeeded. The cast fails with ClassCastException if the
    // root is not a LinearLayout.
    return new ItemStairsFiveBinding((LinearLayout) rootView, __fieldFloorName, __fieldStairsFloorBt);
  }
}
