/*
 * Wraps the main_item_channel_menu_my_edit layout, a ConstraintLayout holding an edit icon, a main
 * icon and a name label. Callers either inflate a fresh copy through one of the inflate overloads
 * or pass an existing view to bind. Both paths end in bind, which returns a fully populated holder
 * or throws. The root is stored twice, as rootView for getRoot() and as the public itemContainer.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class MainItemChannelMenuMyEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  private MainItemChannelMenuMyEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemContainer, @NonNull ImageView ivEdit, @NonNull ImageView ivIcon,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.ivEdit = ivEdit;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemChannelMenuMyEditBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as calling the three-argument overload with a null parent and false, which
    // leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemChannelMenuMyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent reaches addView on null, so callers that attach
    // must supply the container.
    View root = inflater.inflate(R.layout.main_item_channel_menu_my_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemChannelMenuMyEditBinding bind(@NonNull View rootView) {
    // This cast happens before the child checks, so a root of the wrong type reports
    // ClassCastException rather than a missing id.
    ConstraintLayout itemContainer = (ConstraintLayout) rootView;

    int id;
    // The labeled block replaces nested ifs. Each failed lookup jumps past the return with id set
    // to the view that was not found, checking iv_edit, then iv_icon, then tv_name.
    missingId: {
      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new MainItemChannelMenuMyEditBinding((ConstraintLayout) rootView, itemContainer, ivEdit,
          ivIcon, tvName);
    }
    // getResourceName gives a readable id name for the message instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
