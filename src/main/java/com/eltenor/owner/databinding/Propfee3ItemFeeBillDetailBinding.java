/*
 * Wraps one inflated row layout, R.layout.propfee3_item_fee_bill_detail, so callers get typed view
 * references instead of repeating lookups. Both inflate methods build the view tree and pass its
 * root to bind. bind checks that five TextViews exist and then builds the immutable binding. If
 * any of them is missing, it fails at once with that view's resource name.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class Propfee3ItemFeeBillDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of searching
   * for it. The layout's top-level element must therefore be a LinearLayout, or the cast throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final TextView feeType;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView period;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private Propfee3ItemFeeBillDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemContainer, @NonNull TextView tvFeeType, @NonNull TextView tvMoney,
      @NonNull TextView tvPeriod, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.feeType = tvFeeType;
    this.money = tvMoney;
    this.period = tvPeriod;
    this.time = tvTime;
    this.title = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Propfee3ItemFeeBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Propfee3ItemFeeBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent is used only to generate layout params, and
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.propfee3_item_fee_bill_detail, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Propfee3ItemFeeBillDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first
    // missing view. For example, if tv_money is absent, the message names tv_money and the later
    // IDs are never searched.
    missingId: {
      LinearLayout itemContainer = (LinearLayout) rootView;

      id = R.id.tv_fee_type;
      TextView feeType = (TextView) rootView.findViewById(id);
      if (feeType == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView money = (TextView) rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView period = (TextView) rootView.findViewById(id);
      if (period == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new Propfee3ItemFeeBillDetailBinding((LinearLayout) rootView, itemContainer, feeType,
          money, period, time, title);
    }
    // This is reached only through a break. It turns the numeric ID into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
