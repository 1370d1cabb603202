/*
 * Binds the meter_fee_item_deduction_record list item to typed fields: its root LinearLayout,
 * exposed again as container, and eleven TextViews. inflate creates the view and hands it to bind,
 * which looks up each TextView in a fixed order. On the first absent view, bind throws a
 * NullPointerException carrying that view's resource name. Each field is final, so the binding
 * always reflects the views found when bind ran.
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

/**
 * Instances come only from bind, through the private constructor; after bind returns, all twelve
 * view fields are non-null.
 */
public final class MeterFeeItemDeductionRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Refers to the same object as root, because the layout's root is used as the container.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView currentNum;

  @NonNull
  public final TextView lastNum;

  @NonNull
  public final TextView meterMoney;

  @NonNull
  public final TextView meterName;

  @NonNull
  public final TextView meterNo;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView photoRatio;

  @NonNull
  public final TextView rate;

  @NonNull
  public final TextView rateRemark;

  @NonNull
  public final TextView time;

  private MeterFeeItemDeductionRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull TextView tvAmount,
      @NonNull TextView tvCurrentNum, @NonNull TextView tvLastNum,
      @NonNull TextView tvMeterMoney, @NonNull TextView tvMeterName, @NonNull TextView tvMeterNo,
      @NonNull TextView tvMoney, @NonNull TextView tvPhotoRatio, @NonNull TextView tvRate,
      @NonNull TextView tvRateRemark, @NonNull TextView tvTime) {
    // The twelve view arguments after rootView must be passed in this exact order. All but the
    // first are TextViews, so swapping two of them would still compile and would leave fields
    // pointing at the wrong views.
    this.root = rootView;
    this.container = llContainer;
    this.amount = tvAmount;
    this.currentNum = tvCurrentNum;
    this.lastNum = tvLastNum;
    this.meterMoney = tvMeterMoney;
    this.meterName = tvMeterName;
    this.meterNo = tvMeterNo;
    this.money = tvMoney;
    this.photoRatio = tvPhotoRatio;
    this.rate = tvRate;
    this.rateRemark = tvRateRemark;
    this.time = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MeterFeeItemDeductionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the inflated item detached, with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeterFeeItemDeductionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated detached and added afterwards, so root refers to the item's own view
    // rather than the parent.
    View root = inflater.inflate(R.layout.meter_fee_item_deduction_record, parent, false);
    if (attachToParent) {
      // This branch calls addView on parent, so parent must be non-null when attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeterFeeItemDeductionRecordBinding bind(@NonNull View rootView) {
    // The root view is itself the container layout.
    LinearLayout container = (LinearLayout) rootView;

    // The container cast runs first, so a wrong root type throws ClassCastException before any
    // missing-view check.
    int id;
    // A break from this block carries id to the error code below; finishing the block returns the
    // binding.
    missingId: {
      // Lookups follow alphabetical id order. If both tv_rate and tv_time were absent, the message
      // would name tv_rate, since it is searched first.
      id = R.id.tv_amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.tv_current_num;
      TextView currentNum = rootView.findViewById(id);
      if (currentNum == null) {
        break missingId;
      }

      id = R.id.tv_last_num;
      TextView lastNum = rootView.findViewById(id);
      if (lastNum == null) {
        break missingId;
      }

      id = R.id.tv_meter_money;
      TextView meterMoney = rootView.findViewById(id);
      if (meterMoney == null) {
        break missingId;
      }

      id = R.id.tv_meter_name;
      TextView meterName = rootView.findViewById(id);
      if (meterName == null) {
        break missingId;
      }

      id = R.id.tv_meter_no;
      TextView meterNo = rootView.findViewById(id);
      if (meterNo == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.tv_photo_ratio;
      TextView photoRatio = rootView.findViewById(id);
      if (photoRatio == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView rate = rootView.findViewById(id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.tv_rate_remark;
      TextView rateRemark = rootView.findViewById(id);
      if (rateRemark == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // rootView appears twice, as the root and as container, and must be a LinearLayout for this
      // cast to succeed.
      return new MeterFeeItemDeductionRecordBinding((LinearLayout) rootView, container, amount,
          currentNum, lastNum, meterMoney, meterName, meterNo, money, photoRatio, rate, rateRemark,
          time);
    }
    // The numeric id is turned into its resource name so that the message names the layout entry
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
