/*
 * Binds the bike_charge_item_region layout, a ShadowLinearLayout root with four TextViews, into
 * typed fields. inflate creates the tree and passes it to bind, which takes the container from the
 * root and looks up tv_address, tv_device_count, tv_name and tv_port in that order. Only when all
 * four are found is the private constructor called. Otherwise the first missing id is reported in
 * a NullPointerException.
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

public final class BikeChargeItemRegionBinding implements ViewBinding {
  @NonNull
  private final ShadowLinearLayout rootView;

  @NonNull
  public final ShadowLinearLayout itemContainer;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView deviceCountText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView portText;

  private BikeChargeItemRegionBinding(@NonNull ShadowLinearLayout rootView,
      @NonNull ShadowLinearLayout itemContainer, @NonNull TextView addressText,
      @NonNull TextView deviceCountText, @NonNull TextView nameText, @NonNull TextView portText) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.addressText = addressText;
    this.deviceCountText = deviceCountText;
    this.nameText = nameText;
    this.portText = portText;
  }

  @Override
  @NonNull
  public ShadowLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BikeChargeItemRegionBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BikeChargeItemRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params, and the addView below does the attaching. Passing
    // attachToParent true with a null parent therefore fails there.
    View root = inflater.inflate(R.layout.bike_charge_item_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BikeChargeItemRegionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The container is the root, not a child, so itemContainer and getRoot are the same view. A
      // root of another type fails this cast with ClassCastException.
      ShadowLinearLayout itemContainer = (ShadowLinearLayout) rootView;

      // Four lookups run in order. For example, a root lacking only tv_port passes three checks
      // and breaks at the fourth, and the message names tv_port.
      id = R.id.tv_address;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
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

      id = R.id.tv_port;
      TextView portText = rootView.findViewById(id);
      if (portText == null) {
        break missingId;
      }

      // The repeated cast of rootView cannot fail once the container cast above has succeeded.
      return new BikeChargeItemRegionBinding((ShadowLinearLayout) rootView, itemContainer,
          addressText, deviceCountText, nameText, portText);
    }
    // id still holds the failed lookup. Its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
