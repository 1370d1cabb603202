/*
 * Binds one list item layout, meter_fee_item_charge_record, to typed fields. The root LinearLayout
 * is also exposed as the container field. bind checks five TextViews in order and throws on the
 * first one that is absent. The inflate overloads only create the view and then delegate to bind,
 * so both paths enforce the same checks.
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
 * The private constructor leaves bind as the only way to create an instance, so every field is set
 * once and is non-null.
 */
public final class MeterFeeItemChargeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Holds the same object as root; the layout's root view itself serves as the container, so no
   * lookup is done for it.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView channel;

  @NonNull
  public final TextView meterName;

  @NonNull
  public final TextView meterNo;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView time;

  private MeterFeeItemChargeRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull TextView tvChannel,
      @NonNull TextView tvMeterName, @NonNull TextView tvMeterNo, @NonNull TextView tvMoney,
      @NonNull TextView tvTime) {
    this.root = rootView;
    this.container = llContainer;
    this.channel = tvChannel;
    this.meterName = tvMeterName;
    this.meterNo = tvMeterNo;
    this.money = tvMoney;
    this.time = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MeterFeeItemChargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeterFeeItemChargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding afterwards makes root the item's own view. For a list
    // item the parent still supplies the layout params the root should use.
    View root = inflater.inflate(R.layout.meter_fee_item_charge_record, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeterFeeItemChargeRecordBinding bind(@NonNull View rootView) {
    // The root view is itself the container layout.
    LinearLayout container = (LinearLayout) rootView;

    // The container cast above runs first, so a root that is not a LinearLayout fails with
    // ClassCastException before any id is checked.
    int id;
    // Any missing view breaks out of this block with id naming that view.
    missingId: {
      id = R.id.tv_channel;
      TextView channel = rootView.findViewById(id);
      if (channel == null) {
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

      id = R.id.tv_time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // rootView and container are the same LinearLayout, passed once as the root and once as the
      // container field.
      return new MeterFeeItemChargeRecordBinding((LinearLayout) rootView, container, channel,
          meterName, meterNo, money, time);
    }
    // For an absent tv_money, id is still R.id.tv_money, and getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
