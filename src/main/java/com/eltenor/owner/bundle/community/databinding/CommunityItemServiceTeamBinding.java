/*
 * Wraps one inflated service-team row in typed view references for an avatar, a name and a
 * position. inflate inflates community_item_service_team without attaching, adds the root to the
 * parent only when attachToParent is true, then delegates to bind. bind resolves each child id in
 * turn and returns the holder, or throws a NullPointerException whose message carries the resource
 * name of the first id that was absent.
 */
package com.eltenor.owner.bundle.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.bundle.community.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CommunityItemServiceTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView position;

  /**
   * Parameter names follow the layout ids while the public fields use shorter names, so avatar
   * holds the iv_head view, name holds tv_name and position holds tv_position.
   */
  private CommunityItemServiceTeamBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull LinearLayout llItemContainer,
      @NonNull TextView tvName, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.avatar = ivHead;
    // itemContainer and rootView are the same LinearLayout, so callers may use either one for
    // click handling or sizing.
    this.itemContainer = llItemContainer;
    this.name = tvName;
    this.position = tvPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityItemServiceTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityItemServiceTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the row pick up layout params from it, yet keeps the
    // inflated root as the value handed to bind.
    View root = inflater.inflate(R.layout.community_item_service_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityItemServiceTeamBinding bind(@NonNull View rootView) {
    int id;
    // Each found-null check breaks out of this block with id still set to the lookup that failed,
    // skipping the constructor and reaching the throw below.
    missingId: {
      id = R.id.iv_head;
      CircleImageView ivHead = (CircleImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a LinearLayout fails
      // here with ClassCastException instead of the missing-id error.
      LinearLayout llItemContainer = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = (TextView) rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      return new CommunityItemServiceTeamBinding((LinearLayout) rootView, ivHead,
          llItemContainer, tvName, tvPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
