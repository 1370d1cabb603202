/*
 * Binds one open_door_item_main_common_use item. Its LinearLayout root also serves as the item
 * container, and bind adds an image view and two text views found by id. inflate creates the item
 * and passes it to bind. The private constructor runs only after every lookup succeeds, and
 * otherwise bind throws a NullPointerException naming the absent id.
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

public final class OpenDoorItemMainCommonUseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView. bind assigns the root itself here instead of looking up an id, so
   * the two fields always refer to one view.
   */
  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvDeviceName;

  private OpenDoorItemMainCommonUseBinding(@NonNull LinearLayout rootView,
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
  public static OpenDoorItemMainCommonUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenDoorItemMainCommonUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false and a parent given, the item gets LayoutParams from parent without
    // being added to it, and inflate returns the item itself, which is what bind needs.
    View root = inflater.inflate(R.layout.open_door_item_main_common_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenDoorItemMainCommonUseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing child could be reported.
      LinearLayout itemContainer = (LinearLayout) rootView;

      // findViewById searches the root's subtree, so if the layout held several views with
      // iv_type, only the first one found would be bound.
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

      return new OpenDoorItemMainCommonUseBinding((LinearLayout) rootView, itemContainer, ivType,
          tvChannelName, tvDeviceName);
    }
    // Reached only through a break, with id holding the lookup that failed. The root cast needs no
    // id here, because the root cannot be absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
