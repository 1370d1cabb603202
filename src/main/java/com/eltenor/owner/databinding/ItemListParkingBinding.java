/*
 * Binds the item_list_parking layout: a LinearLayout root with TextViews address and parking_name,
 * exposed as address and parkingName. Both inflate methods end in bind, which checks address
 * first, then parking_name, and throws for the first one missing.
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

public final class ItemListParkingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView parkingName;

  private ItemListParkingBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView parkingName) {
    this.rootView = rootView;
    this.address = address;
    this.parkingName = parkingName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListParkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; the attach below is a separate addView call and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_parking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListParkingBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its ID for the error message.
    int id;
    missingId: {
      id = R.id.address;
      // findViewById searches rootView and all its descendants; if the ID appears more than once,
      // the first match found is used.
      TextView address = (TextView) rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.parking_name;
      TextView parkingName = (TextView) rootView.findViewById(id);
      if (parkingName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top element is a LinearLayout.
      return new ItemListParkingBinding((LinearLayout) rootView, address, parkingName);
    }
    // Reached only after a break; id names the first child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
