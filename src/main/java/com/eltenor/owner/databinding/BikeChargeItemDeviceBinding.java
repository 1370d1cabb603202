/*
 * Binds the bike_charge_item_device layout, whose root is a ShadowLinearLayout, into typed fields
 * for the container and five TextViews. inflate produces the view tree and bind resolves it,
 * taking the container from the root itself and finding the text views by id in a fixed order. A
 * binding is built only when all five are found, and otherwise a NullPointerException names the
 * first missing one. itemContainer and the private rootView hold the same object.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;
import com.eltenor.owner.base.widget.shadow.ShadowLinearLayout;

public final class BikeChargeItemDeviceBinding implements ViewBinding {
  @NonNull
  private final ShadowLinearLayout rootView;

  @NonNull
  public final ShadowLinearLayout itemContainer;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView csNameText;

  @NonNull
  public final TextView deviceCountText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView scanText;

  private BikeChargeItemDeviceBinding(@NonNull ShadowLinearLayout rootView,
      @NonNull ShadowLinearLayout itemContainer, @NonNull TextView addressText,
      @NonNull TextView csNameText, @NonNull TextView deviceCountText, @NonNull TextView nameText,
      @NonNull TextView scanText) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.addressText = addressText;
    this.csNameText = csNameText;
    this.deviceCountText = deviceCountText;
    this.nameText = nameText;
    this.scanText = scanText;
  }

  @Override
  @NonNull
  public ShadowLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BikeChargeItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root keeps no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BikeChargeItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by the addView below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bike_charge_item_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BikeChargeItemDeviceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The container needs no lookup because it is the root itself, so itemContainer and getRoot
      // return one object. The cast throws ClassCastException if the root is not a
      // ShadowLinearLayout.
      ShadowLinearLayout itemContainer = (ShadowLinearLayout) rootView;

      // The five ids run from tv_address to tv_scan. If tv_cs_name and tv_name are both missing,
      // tv_address is found, the check at tv_cs_name breaks, and only that id is reported.
      id = R.id.tv_address;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.tv_cs_name;
      TextView csNameText = rootView.findViewById(id);
      if (csNameText == null) {
        break missingId;
      }

      id = R.id.tv_device_count;
      TextView deviceCountText = rootView.findViewById(id);
      if (deviceCountText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView scanText = rootView.findViewById(id);
      if (scanText == null) {
        break missingId;
      }

      // rootView is cast again here. That cast matches the earlier one and cannot fail once the
      // container cast has passed.
      return new BikeChargeItemDeviceBinding((ShadowLinearLayout) rootView, itemContainer,
          addressText, csNameText, deviceCountText, nameText, scanText);
    }
    // Reached only through a break. It turns the failed id into a resource name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
