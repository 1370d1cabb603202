/*
 * Binds one row of the open_door_item_setting layout. The LinearLayout root doubles as the item
 * container, and bind adds an image view, a SwitchButton and two text views found by id. inflate
 * produces the row and hands it to bind. The private constructor is reached only after every
 * lookup has succeeded; otherwise bind throws a NullPointerException carrying the resource name of
 * the first missing id.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;
import com.eltenor.owner.base.widget.switchbutton.SwitchButton;

public final class OpenDoorItemSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, assigned by casting the root rather than by lookup.
   */
  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final ImageView ivType;

  /**
   * SwitchButton comes from the base widget package. The view under sb_checked must be that class
   * or a subclass, or its cast in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchButton sbChecked;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvDeviceName;

  private OpenDoorItemSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemContainer, @NonNull ImageView ivType, @NonNull SwitchButton sbChecked,
      @NonNull TextView tvChannelName, @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.ivType = ivType;
    this.sbChecked = sbChecked;
    this.tvChannelName = tvChannelName;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenDoorItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenDoorItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the row itself. parent, when given,
    // only provides LayoutParams, and when attachToParent is true it must not be null for the
    // addView below.
    View root = inflater.inflate(R.layout.open_door_item_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenDoorItemSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // The root cast runs before the four lookups, so a non-LinearLayout root throws
      // ClassCastException ahead of any missing-id message.
      LinearLayout itemContainer = (LinearLayout) rootView;

      id = R.id.iv_type;
      ImageView ivType = (ImageView) rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      // sb_checked is checked second. With both sb_checked and tv_device_name absent, bind reports
      // sb_checked and never reaches the later lookups.
      id = R.id.sb_checked;
      SwitchButton sbChecked = (SwitchButton) rootView.findViewById(id);
      if (sbChecked == null) {
        break missingId;
      }

      id = R.id.tv_channel_name;
      TextView tvChannelName = (TextView) rootView.findViewById(id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = (TextView) rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      return new OpenDoorItemSettingBinding((LinearLayout) rootView, itemContainer, ivType,
          sbChecked, tvChannelName, tvDeviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only a break reaches this line, and id then holds the failed lookup, which getResourceName
    // turns into a readable name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
