/*
 * Binds the item_stairs_often layout, holding its RelativeLayout root and three TextViews:
 * item_floor, item_stairs_name and item_unit_name. Both inflate overloads create the views from
 * the layout and pass the root to bind. bind also serves rows inflated elsewhere. It checks each
 * id in field order and throws at the first one absent, so callers get either a binding with all
 * four references set or an exception naming one missing view.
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

public final class ItemStairsOftenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemFloor;

  @NonNull
  public final TextView itemStairsName;

  @NonNull
  public final TextView itemUnitName;

  private ItemStairsOftenBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemFloor,
      @NonNull TextView itemStairsName, @NonNull TextView itemUnitName) {
    this.rootView = rootView;
    this.itemFloor = itemFloor;
    this.itemStairsName = itemStairsName;
    this.itemUnitName = itemUnitName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStairsOftenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStairsOftenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root that bind needs, not the parent.
    // parent still shapes the layout params.
    View root = inflater.inflate(R.layout.item_stairs_often, parent, false);
    if (attachToParent) {
      // The caller must supply a non-null parent whenever it asks for attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStairsOftenBinding bind(@NonNull View rootView) {
    TextView __fieldItemFloor;
    TextView __fieldItemStairsName;
    TextView __fieldItemUnitName;
    int __fieldId;
    // 'itemFloor' field: find its id, then try to find the view it points to
    __fieldId = R.id.item_floor;
    // Searches rootView and its subtree. A view with this id that is not a TextView causes
    // ClassCastException on assignment.
    __fieldItemFloor = rootView.findViewById(__fieldId);
    if (__fieldItemFloor == null) {
      // The message carries the resource name of the id that was being searched for when the
      // lookup failed.
      String missingId = rootView.getResources().getResourceName(__fieldId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // 'itemStairsName' field: find its id, then try to find the view it points to
    __fieldId = R.id.item_stairs_name;
    __fieldItemStairsName = rootView.findViewById(__fieldId);
    if (__fieldItemStairsName == null) {
      String missingId = rootView.getResources().getResourceName(__fieldId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // 'itemUnitName' field: find its id, then try to find the view it points to
    __fieldId = R.id.item_unit_name;
    // Last lookup. A failure here means the two earlier views were found.
    __fieldItemUnitName = rootView.findViewById(__fieldId);
    if (__fieldItemUnitName == null) {
      String missingId = rootView.getResources().getResourceName(__fieldId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Built only after all three lookups pass. The root must be a RelativeLayout.
    return new ItemStairsOftenBinding((RelativeLayout) rootView, __fieldItemFloor,
        __fieldItemStairsName, __fieldItemUnitName);
  }
}
