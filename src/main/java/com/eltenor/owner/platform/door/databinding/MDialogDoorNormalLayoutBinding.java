/*
 * Binds the close icon, the door list RecyclerView and the title of the
 * m_dialog_door_normal_layout layout to typed fields. inflate creates the tree and passes its root
 * to bind. bind returns a binding only when all three children are found under that root;
 * otherwise it throws a NullPointerException with the missing view's resource name.
 */
package com.eltenor.owner.platform.door.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.owner.platform.door.R;

public final class MDialogDoorNormalLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RecyclerView doorList;

  @NonNull
  public final TextView title;

  private MDialogDoorNormalLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIcon, @NonNull RecyclerView doorList, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.doorList = doorList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MDialogDoorNormalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MDialogDoorNormalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here only sets the root's layout params; attaching is done separately
    // below, and only when the caller asks with a non-null parent.
    View root = inflater.inflate(R.layout.m_dialog_door_normal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MDialogDoorNormalLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups go close, rv_doorlist, title, each setting id first, so when one is absent the break
    // leaves id naming that view and later views are not searched.
    missingId: {
      id = R.id.close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.rv_doorlist;
      RecyclerView doorList = ViewBindings.findChildViewById(rootView, id);
      if (doorList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be the LinearLayout the layout declares, or the cast throws a
      // ClassCastException.
      return new MDialogDoorNormalLayoutBinding((LinearLayout) rootView, closeIcon, doorList, title);
    }
    // Only the first missing view is reported; e.g. if both the list and the title are absent, the
    // message names rv_doorlist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
