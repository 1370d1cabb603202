/*
 * Inflates or wraps the item_stairs_four layout, exposing its LinearLayout root, a floor_name
 * TextView and a gride_view GridView. The inflate overloads delegate to bind, which looks up the
 * two ids in order. bind stops at the first one absent with a NullPointerException that carries
 * the id's resource name. The floor_name id is the same one the five-variant binding looks up, but
 * each binding searches only under its own root.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class ItemStairsFourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView floorName;

  @NonNull
  public final GridView grideView;

  private ItemStairsFourBinding(@NonNull LinearLayout rootView, @NonNull TextView floorName,
      @NonNull GridView grideView) {
    this.rootView = rootView;
    this.floorName = floorName;
    this.grideView = grideView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStairsFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStairsFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value, and parent only contributes layout
    // params.
    View root = inflater.inflate(R.layout.item_stairs_four, parent, false);
    if (attachToParent) {
      // This path dereferences parent, so attaching requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStairsFourBinding bind(@NonNull View rootView) {
    TextView __fieldFloorName;
    GridView __fieldGrideView;
    int __elementId;
    // 'floorName' field: find its id, then try to find the view it points to
    __elementId = R.id.floor_name;
    // The assignment target fixes the view type. If the view with this id is not a TextView, the
    // implicit cast throws ClassCastException rather than returning null.
    __fieldFloorName = rootView.findViewById(__elementId);
    if (__fieldFloorName == null) {
      String missingId = rootView.getResources().getResourceName(__elementId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // 'grideView' field: find its id, then try to find the view it points to
    __elementId = R.id.gride_view;
    // The view found here must be a GridView or the assignment's cast fails.
    __fieldGrideView = rootView.findViewById(__elementId);
    if (__fieldGrideView == null) {
      String missingId = rootView.getResources().getResourceName(__elementId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Reaching here means both views were found. The root must also be a LinearLayout.
    return new ItemStairsFourBinding((LinearLayout) rootView, __fieldFloorName, __fieldGrideView);
  }
}
