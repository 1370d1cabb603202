/*
 * Binds the pay_dialog layout, a LinearLayout root with three TextViews, into one holder. inflate
 * reads the layout and passes the root, detached or attached by hand, to bind. bind looks each
 * view up by ID in a fixed order and either throws on the first absent one or returns the filled
 * holder.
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

public final class PayDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView floorName;

  @NonNull
  public final TextView stairsFloorBt;

  @NonNull
  public final TextView stairsFloorCancle;

  /**
   * Reached only through bind, so every field is non-null once the object is built.
   */
  private PayDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView floorName,
      @NonNull TextView stairsFloorBt, @NonNull TextView stairsFloorCancle) {
    this.rootView = rootView;
    this.floorName = floorName;
    this.stairsFloorBt = stairsFloorBt;
    this.stairsFloorCancle = stairsFloorCancle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added to parent afterwards, so
    // passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pay_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayDialogBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and lands on the throw below, with id still set to the lookup that
    // came back null. For example, a layout lacking stairs_floor_bt stops at the second check with
    // that ID.
    missingId: {
      id = R.id.floor_name;
      TextView floorName = rootView.findViewById(id);
      if (floorName == null) {
        break missingId;
      }

      id = R.id.stairs_floor_bt;
      TextView stairsFloorBt = rootView.findViewById(id);
      if (stairsFloorBt == null) {
        break missingId;
      }

      id = R.id.stairs_floor_cancle;
      TextView stairsFloorCancle = rootView.findViewById(id);
      if (stairsFloorCancle == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a wrong root type shows up as a
      // ClassCastException only when every ID is present.
      return new PayDialogBinding((LinearLayout) rootView, floorName, stairsFloorBt,
          stairsFloorCancle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
