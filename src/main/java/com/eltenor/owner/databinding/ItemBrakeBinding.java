/*
 * Binds the item_brake layout, whose root is a RelativeLayout, to three TextView fields. inflate
 * builds the layout and passes its root to bind, which checks the three ids in a fixed order and
 * builds the binding only when all are present. A missing id produces a NullPointerException
 * carrying that id's resource name.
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

public final class ItemBrakeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView brakeOpenTv;

  @NonNull
  public final TextView deviceNameTv;

  @NonNull
  public final TextView macTv;

  /**
   * The constructor is private, so a binding exists only after bind has found all three views.
   */
  private ItemBrakeBinding(@NonNull RelativeLayout rootView, @NonNull TextView brakeOpenTv,
      @NonNull TextView deviceNameTv, @NonNull TextView macTv) {
    this.root = rootView;
    this.brakeOpenTv = brakeOpenTv;
    this.deviceNameTv = deviceNameTv;
    this.macTv = macTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemBrakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can apply its layout params. With attach set to
    // false, the inflated view itself is returned, and the addView below attaches it when asked.
    View root = inflater.inflate(R.layout.item_brake, parent, false);
    // parent is dereferenced only here, so a null parent must be paired with attachToParent false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrakeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If several ids are absent, the first in this order, starting with brake_open_tv, is the
      // one reported.
      id = R.id.brake_open_tv;
      TextView brakeOpenTv = rootView.findViewById(id);
      if (brakeOpenTv == null) {
        break missingId;
      }

      id = R.id.device_name_tv;
      TextView deviceNameTv = rootView.findViewById(id);
      if (deviceNameTv == null) {
        break missingId;
      }

      id = R.id.mac_tv;
      TextView macTv = rootView.findViewById(id);
      if (macTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new ItemBrakeBinding((RelativeLayout) rootView, brakeOpenTv, deviceNameTv, macTv);
    }
    // id still holds the lookup that failed when a break lands here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
