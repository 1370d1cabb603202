/*
 * Holds the views of a dialog layout: a close icon, two row containers, a RecyclerView and three
 * text views under a LinearLayout root. Both inflate overloads reduce to bind, which finds the
 * seven children by id in a fixed order and calls the private constructor only when all are
 * present. A missing view ends the lookup at once and is reported as a NullPointerException naming
 * its id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.bundle.dtd.R;

/**
 * Every field is final and set once from bind, so a binding stays tied to the views of the tree it
 * was bound to.
 */
public final class DtdDialogEditChargeDetailBinding implements ViewBinding {
  /**
   * Returned as is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llChargeItem;

  @NonNull
  public final LinearLayout llCouponMoney;

  @NonNull
  public final RecyclerView rvChargeItem;

  @NonNull
  public final TextView tvChargeType;

  @NonNull
  public final TextView tvCouponMoney;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Private, so only bind creates instances and every argument is a found view.
   */
  private DtdDialogEditChargeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llChargeItem,
      @NonNull LinearLayout llCouponMoney, @NonNull RecyclerView rvChargeItem,
      @NonNull TextView tvChargeType, @NonNull TextView tvCouponMoney,
      @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llChargeItem = llChargeItem;
    this.llCouponMoney = llCouponMoney;
    this.rvChargeItem = rvChargeItem;
    this.tvChargeType = tvChargeType;
    this.tvCouponMoney = tvCouponMoney;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DtdDialogEditChargeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root without parent layout parameters; the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DtdDialogEditChargeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters here, since attachToRoot is false; attaching is
    // done below.
    View root = inflater.inflate(R.layout.dtd_dialog_edit_charge_detail, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // When the root was just attached, a missing child throws after the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static DtdDialogEditChargeDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // id tracks the lookup in progress; if rv_charge_item is absent, the search stops at the
    // fourth of seven and the three text views are never searched.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_charge_item;
      LinearLayout llChargeItem = rootView.findViewById(id);
      if (llChargeItem == null) {
        break missingId;
      }

      id = R.id.ll_coupon_money;
      LinearLayout llCouponMoney = rootView.findViewById(id);
      if (llCouponMoney == null) {
        break missingId;
      }

      id = R.id.rv_charge_item;
      RecyclerView rvChargeItem = rootView.findViewById(id);
      if (rvChargeItem == null) {
        break missingId;
      }

      id = R.id.tv_charge_type;
      TextView tvChargeType = rootView.findViewById(id);
      if (tvChargeType == null) {
        break missingId;
      }

      id = R.id.tv_coupon_money;
      TextView tvCouponMoney = rootView.findViewById(id);
      if (tvCouponMoney == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // The cast comes last, so a root that is not a LinearLayout throws a ClassCastException only
      // after all seven ids were found.
      return new DtdDialogEditChargeDetailBinding((LinearLayout) rootView, ivClose, llChargeItem,
          llCouponMoney, rvChargeItem, tvChargeType, tvCouponMoney, tvTotalMoney);
    }
    // Reached only through a break, when id is the first id not found; getResourceName gives its
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
