/*
 * Gives typed access to one dtd_item_main_menu entry: its LinearLayout root, exposed again as
 * itemContainer, the menu icon ivMenu and the caption tvLabel. Callers either inflate a fresh
 * entry or pass an already inflated view to bind. Both paths end in the same lookups, first
 * iv_menu and then tv_label.
 */
package com.eltenor.owner.bundle.dtd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.bundle.dtd.R;

public final class DtdItemMainMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextView tvLabel;

  private DtdItemMainMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemContainer,
      @NonNull ImageView ivMenu, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.ivMenu = ivMenu;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DtdItemMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root's layout_ attributes get no container to produce
    // LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DtdItemMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dtd_item_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DtdItemMainMenuBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
          // The root stands in for itemContainer directly, and only the icon and label need
          // searching.
          LinearLayout itemContainer = (LinearLayout) rootView;

          id = R.id.iv_menu;
          ImageView ivMenu = rootView.findViewById(id);
          if (ivMenu == null) {
              break missingId;
          }

          id = R.id.tv_label;
          TextView tvLabel = rootView.findViewById(id);
          if (tvLabel == null) {
              break missingId;
          }

          return new DtdItemMainMenuBinding((LinearLayout) rootView, itemContainer, ivMenu,
              tvLabel);
      }
      // An ID such as R.id.tv_label becomes its full resource name here, so the message ends with
      // the id/tv_label entry name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
