/*
 * Gives typed access to the views of the item_channel_menu_selected layout. The inflate overloads
 * build the tree and call bind, which takes the root RelativeLayout as container and then checks
 * edit, image, name and nameLayout in that order. The first absent view ends the search with an
 * exception, and otherwise the constructor stores all five views with the root.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class ItemChannelMenuSelectedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root itself, not a child found by id, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView editImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout nameLayout;

  /**
   * The parameter edit fills the field editImage, whose view carries the id edit.
   */
  private ItemChannelMenuSelectedBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ImageView edit, @NonNull ImageView image,
      @NonNull TextView name, @NonNull LinearLayout nameLayout) {
    this.rootView = rootView;
    this.container = container;
    this.editImage = edit;
    this.image = image;
    this.name = name;
    this.nameLayout = nameLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelMenuSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelMenuSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params without attaching it; with attachToParent true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_channel_menu_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelMenuSelectedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes before any lookup and sets no id. A root of another type therefore fails at
      // once with ClassCastException, and never reaches the missing-view message.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.edit;
      ImageView editImage = rootView.findViewById(id);
      if (editImage == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      LinearLayout nameLayout = rootView.findViewById(id);
      if (nameLayout == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as container, so both fields point to one view.
      return new ItemChannelMenuSelectedBinding((RelativeLayout) rootView, container, editImage,
          image, name, nameLayout);
    }
    // id names the lookup that failed. If edit and image are found but name is not, the message
    // reports the resource name for id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
