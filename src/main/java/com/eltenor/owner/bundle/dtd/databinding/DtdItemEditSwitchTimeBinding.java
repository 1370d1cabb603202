/*
 * Binds the dtd_item_edit_switch_time layout, a LinearLayout root holding a check image and a time
 * label. inflate creates the views detached, optionally adds them to the parent, then calls bind.
 * bind resolves iv_checked and then tv_time. If either lookup fails, it throws a
 * NullPointerException carrying that view's resource name.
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

public final class DtdItemEditSwitchTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final TextView tvTime;

  private DtdItemEditSwitchTimeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemContainer, @NonNull ImageView ivChecked, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.ivChecked = ivChecked;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DtdItemEditSwitchTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DtdItemEditSwitchTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned root is the new item. Attaching through inflate
    // would return the parent instead, and the cast in bind would then apply to the wrong view.
    View root = inflater.inflate(R.layout.dtd_item_edit_switch_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DtdItemEditSwitchTimeBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
          // itemContainer needs no lookup because it is the root, and the same reference is stored
          // again as rootView.
          LinearLayout itemContainer = (LinearLayout) rootView;

          id = R.id.iv_checked;
          ImageView ivChecked = rootView.findViewById(id);
          if (ivChecked == null) {
              break missingId;
          }

          id = R.id.tv_time;
          TextView tvTime = rootView.findViewById(id);
          if (tvTime == null) {
              break missingId;
          }

          return new DtdItemEditSwitchTimeBinding((LinearLayout) rootView, itemContainer, ivChecked,
              tvTime);
      }
      // Reached only through a break, when id holds the ID whose lookup returned null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
