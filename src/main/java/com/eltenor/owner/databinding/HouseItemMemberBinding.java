/*
 * Binds one member row, resolving the face image, name, type and valid date views plus an inner
 * container. Both inflate methods funnel into bind, which resolves the five ids in order. bind
 * either builds the binding with all of them or throws on the first absent one. Each call returns
 * a new binding over its own tree.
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

/**
 * Views of R.layout.house_item_member: one member row with face, name, type label and valid date.
 */
public final class HouseItemMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findViewById also matches the root, so this field could be the same object as rootView if the
   * root carries the item_container id.
   */
  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvValidDate;

  private HouseItemMemberBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemContainer,
      @NonNull ImageView ivHead,
      @NonNull TextView tvName,
      @NonNull TextView tvType,
      @NonNull TextView tvValidDate) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.ivHead = ivHead;
    this.tvName = tvName;
    this.tvType = tvType;
    this.tvValidDate = tvValidDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The root is added below just when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.house_item_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseItemMemberBinding bind(@NonNull View rootView) {
    int id;
    // Layout ids here are snake_case, as in item_container, while the fields use camelCase forms.
    // The first null lookup breaks out with id still naming that view.
    missingId: {
      id = R.id.item_container;
      LinearLayout itemContainer = rootView.findViewById(id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_valid_date;
      TextView tvValidDate = rootView.findViewById(id);
      if (tvValidDate == null) {
        break missingId;
      }

      // All five views exist at this point, and a root of any type other than LinearLayout throws
      // ClassCastException here.
      return new HouseItemMemberBinding((LinearLayout) rootView, itemContainer, ivHead, tvName, tvType, tvValidDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
