/*
 * Binds one open_door_item_main_normal item, whose LinearLayout root doubles as the item
 * container. bind finds an image view and two text views by id, and the private constructor stores
 * them. The inflate overloads create the item and pass it to bind. The first missing child stops
 * bind with a NullPointerException that carries that child's resource name.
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

public final class OpenDoorItemMainNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view under a second name. bind casts the root into this field without any lookup, so
   * itemContainer == rootView always holds.
   */
  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvDeviceName;

  private OpenDoorItemMainNormalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemContainer, @NonNull ImageView ivType,
      @NonNull TextView tvChannelName, @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.ivType = ivType;
    this.tvChannelName = tvChannelName;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenDoorItemMainNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenDoorItemMainNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate must return the item root and not parent, which is why attachToRoot is false. When
    // attachToParent is true, the item is added by hand and parent must not be null.
    View root = inflater.inflate(R.layout.open_door_item_main_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenDoorItemMainNormalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // This cast runs first, so a root of another class fails with ClassCastException before any
      // id is checked.
      LinearLayout itemContainer = (LinearLayout) rootView;

      // The checks go iv_type, tv_channel_name, tv_device_name. If the last two are both absent,
      // id stops at tv_channel_name and only that one is reported.
      id = R.id.iv_type;
      ImageView ivType = (ImageView) rootView.findViewById(id);
      if (ivType == null) {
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

      return new OpenDoorItemMainNormalBinding((LinearLayout) rootView, itemContainer, ivType,
          tvChannelName, tvDeviceName);
    }
    // getResourceName gives the package:type/entry name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
