/*
 * Inflates the haiwen_item_channel_menu_selected layout, or wraps a tree from it, and keeps typed
 * references to its root RelativeLayout and four children. The container field is not looked up:
 * bind takes the root itself as container, so container and getRoot return the same object and
 * container can never be reported missing.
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

public final class HaiwenItemChannelMenuSelectedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout nameLayout;

  private HaiwenItemChannelMenuSelectedBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ImageView edit, @NonNull ImageView image,
      @NonNull TextView name, @NonNull LinearLayout nameLayout) {
    this.rootView = rootView;
    this.container = container;
    this.edit = edit;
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
  public static HaiwenItemChannelMenuSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HaiwenItemChannelMenuSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Built with the parent's LayoutParams but left unattached unless attachToParent is true; true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.haiwen_item_channel_menu_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HaiwenItemChannelMenuSelectedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException here, ahead of any missing-view check.
      RelativeLayout container = (RelativeLayout) rootView;

      // The four lookups run in order and the first null breaks out with id naming that view;
      // findViewById also tests the root, so the root can itself match one of these ids.
      id = R.id.edit;
      ImageView edit = (ImageView) rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      LinearLayout nameLayout = (LinearLayout) rootView.findViewById(id);
      if (nameLayout == null) {
        break missingId;
      }

      return new HaiwenItemChannelMenuSelectedBinding((RelativeLayout) rootView, container, edit,
          image, name, nameLayout);
    }
    // Example: if name is absent after edit and image were found, the message ends in
    // package:id/name and nameLayout is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
