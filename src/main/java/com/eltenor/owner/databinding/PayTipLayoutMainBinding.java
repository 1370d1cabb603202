/*
 * Holds the five child views of the pay_tip_layout_main layout under a LinearLayout root: two
 * images, a RelativeLayout, a RecyclerView and a SmartRefreshLayout. Both inflate overloads end in
 * bind, which finds the children by ID in a fixed order. It throws on the first one missing and
 * otherwise builds the holder, whose fields are final and set once.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PayTipLayoutMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final RecyclerView recyTip;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final SmartRefreshLayout srlTip;

  /**
   * Private. Only bind calls it, after checking that each child view is non-null.
   */
  private PayTipLayoutMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivHeader, @NonNull RecyclerView recyTip, @NonNull RelativeLayout rlHeader,
      @NonNull SmartRefreshLayout srlTip) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHeader = ivHeader;
    this.recyTip = recyTip;
    this.rlHeader = rlHeader;
    this.srlTip = srlTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayTipLayoutMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayTipLayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflate returns the layout root. attachToParent is
    // honoured by the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pay_tip_layout_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayTipLayoutMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID first, so a break leaves id naming the failed lookup. A layout with
    // ivClose and ivHeader but no recyTip stops at the third check.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.recyTip;
      RecyclerView recyTip = rootView.findViewById(id);
      if (recyTip == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.srlTip;
      // The generic findViewById result is cast to SmartRefreshLayout on assignment, so a view of
      // another type under this ID throws ClassCastException here.
      SmartRefreshLayout srlTip = rootView.findViewById(id);
      if (srlTip == null) {
        break missingId;
      }

      return new PayTipLayoutMainBinding((LinearLayout) rootView, ivClose, ivHeader, recyTip,
          rlHeader, srlTip);
    }
    // The numeric ID becomes a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
