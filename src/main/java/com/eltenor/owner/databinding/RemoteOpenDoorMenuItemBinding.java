/*
 * Wraps a menu item layout: a LinearLayout root with two image views and two text views. The
 * inflate overloads build the root and pass it to bind. bind takes the root itself as
 * containerLayout, then finds image, iv_action, label_text and name_text in that order, stopping
 * at the first one that is absent.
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

public final class RemoteOpenDoorMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView nameText;

  private RemoteOpenDoorMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull ImageView image,
      @NonNull ImageView ivAction, @NonNull TextView labelText, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.image = image;
    this.ivAction = ivAction;
    this.labelText = labelText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteOpenDoorMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteOpenDoorMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lends layout params only, and the view joins it through addView just
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.remote_open_door_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteOpenDoorMenuItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // containerLayout and rootView end up as the same LinearLayout instance, so changes made
      // through either field affect the one view.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // Setting id before each lookup keeps it pointing at the view being searched. If image is
      // found but iv_action is not, the break leaves id equal to R.id.iv_action, and the message
      // reports that name.
      id = R.id.iv_action;
      ImageView ivAction = rootView.findViewById(id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      return new RemoteOpenDoorMenuItemBinding((LinearLayout) rootView, containerLayout, image,
          ivAction, labelText, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
