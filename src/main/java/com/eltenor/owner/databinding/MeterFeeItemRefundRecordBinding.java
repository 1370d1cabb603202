/*
 * Binds the meter_fee_item_refund_record list item layout, exposing its root LinearLayout as
 * container and five TextViews. It uses the same five TextView ids as
 * MeterFeeItemChargeRecordBinding but inflates a different layout. Both inflate overloads defer to
 * bind, which fails fast with the resource name of the first absent view.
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
 * The private constructor means every instance goes through bind's checks, so all six view fields
 * are non-null.
 */
public final class MeterFeeItemRefundRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * The same object as root; container is just the root viewed as a LinearLayout, not a separate
   * child.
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

  private MeterFeeItemRefundRecordBinding(@NonNull LinearLayout rootView,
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
  public static MeterFeeItemRefundRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeterFeeItemRefundRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView returns the item's own root, and the parent, if
    // given, still shapes its layout params.
    View root = inflater.inflate(R.layout.meter_fee_item_refund_record, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true is not allowed here, because addView is called on
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeterFeeItemRefundRecordBinding bind(@NonNull View rootView) {
    // The root view is itself the container layout.
    LinearLayout container = (LinearLayout) rootView;

    // Since container was cast before this point, a root that is not a LinearLayout throws
    // ClassCastException before any id is tried.
    int id;
    missingId: {
      // The checks run in order, so if tv_channel and tv_meter_no were both absent, only
      // tv_channel would be reported.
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

      // The root is passed twice, once as root and once as container.
      return new MeterFeeItemRefundRecordBinding((LinearLayout) rootView, container, channel,
          meterName, meterNo, money, time);
    }
    // Builds the message from the resource name of the id that failed, rather than from its
    // integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
