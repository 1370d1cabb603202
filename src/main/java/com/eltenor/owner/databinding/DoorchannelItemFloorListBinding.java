/*
 * Wraps a view inflated from doorchannel_item_floor_list, exposing the btnFloor and tvTitle text
 * views and the LinearLayout root, which also serves as itemContainer. The inflate overloads route
 * into bind, which resolves the children in order and reports the first missing one by resource
 * name.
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

public final class DoorchannelItemFloorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView floorButton;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final TextView titleText;

  private DoorchannelItemFloorListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnFloor, @NonNull LinearLayout llContainer, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.floorButton = btnFloor;
    this.itemContainer = llContainer;
    this.titleText = tvTitle;
  }

  @NonNull
  public static DoorchannelItemFloorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoorchannelItemFloorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The manual addView handles attaching and requires a
    // non-null parent when attachToParent is true.
    View view = inflater.inflate(R.layout.doorchannel_item_floor_list, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static DoorchannelItemFloorListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here with id still set to that lookup, so the exception below
    // names it; e.g. a missing tvTitle yields a name ending in id/tvTitle.
    missingId: {
      id = R.id.btnFloor;
      TextView btnFloor = rootView.findViewById(id);
      if (btnFloor == null) {
        break missingId;
      }

      // The root view itself serves as the item container
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root and itemContainer are the same LinearLayout instance.
      return new DoorchannelItemFloorListBinding((LinearLayout) rootView, btnFloor, llContainer,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
