/*
 * Gives typed access to the views of the item_channel_menu_all layout. The inflate overloads build
 * the tree and call bind, which checks the four children in the order add, image, name,
 * nameLayout. It passes them with the root to the constructor. The root RelativeLayout is stored
 * twice, as the value of getRoot and as container.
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

public final class ItemChannelMenuAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addImage;

  /**
   * Not looked up by id: bind passes the root itself, so container and getRoot() are the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout nameLayout;

  /**
   * The parameter add fills the field addImage, whose view carries the id add.
   */
  private ItemChannelMenuAllBinding(@NonNull RelativeLayout rootView, @NonNull ImageView add,
      @NonNull RelativeLayout container, @NonNull ImageView image, @NonNull TextView name,
      @NonNull LinearLayout nameLayout) {
    this.rootView = rootView;
    this.addImage = add;
    this.container = container;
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
  public static ItemChannelMenuAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelMenuAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below, and attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_channel_menu_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelMenuAllBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every break follows an assignment to id, which is what lets the code after the block read
    // it.
    missingId: {
      id = R.id.add;
      ImageView addImage = rootView.findViewById(id);
      if (addImage == null) {
        break missingId;
      }

      // No id is recorded for this step. If the add lookup succeeds but the root is not a
      // RelativeLayout, this cast throws ClassCastException rather than the missing-view message.
      RelativeLayout container = (RelativeLayout) rootView;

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

      return new ItemChannelMenuAllBinding((RelativeLayout) rootView, addImage, container, image,
          name, nameLayout);
    }
    // For example, if name is missing, id holds R.id.name, and the message ends with the resource
    // name for id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
