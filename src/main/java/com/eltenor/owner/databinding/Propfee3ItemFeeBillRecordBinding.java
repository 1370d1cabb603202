/*
 * Binds the R.layout.propfee3_item_fee_bill_record row to eight typed fields. Those fields are the
 * LinearLayout root, exposed a second time as container, and seven TextViews. Inflation and
 * binding are split so that an existing view, such as a recycled row, can go straight to bind.
 * bind looks each child up in a fixed order, and the first one not found aborts the binding with a
 * NullPointerException that carries its resource name. Any field added to the layout needs a
 * matching parameter, lookup step and constructor argument, all in the same order.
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

public final class Propfee3ItemFeeBillRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is identical to rootView, since bind uses the root itself as the container.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView chargeType;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView payRuName;

  @NonNull
  public final TextView payTime;

  @NonNull
  public final TextView payType;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView title;

  private Propfee3ItemFeeBillRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView tvChargeType, @NonNull TextView tvMoney,
      @NonNull TextView tvPayRuName, @NonNull TextView tvPayTime, @NonNull TextView tvPayType,
      @NonNull TextView tvState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.chargeType = tvChargeType;
    this.money = tvMoney;
    this.payRuName = tvPayRuName;
    this.payTime = tvPayTime;
    this.payType = tvPayType;
    this.state = tvState;
    this.title = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Propfee3ItemFeeBillRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Propfee3ItemFeeBillRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching the view. This keeps the parent's layout
    // params but leaves the choice to attachToParent.
    View root = inflater.inflate(R.layout.propfee3_item_fee_bill_record, parent, false);
    // If this is true while parent is null, addView throws, so callers attaching must pass a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Propfee3ItemFeeBillRecordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block serves as a single failure exit, and id always holds the ID of the lookup
    // that just ran. With seven lookups, a layout lacking only tv_state fails on the sixth, and
    // the message names tv_state.
    missingId: {
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_charge_type;
      TextView chargeType = (TextView) rootView.findViewById(id);
      if (chargeType == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView money = (TextView) rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.tv_pay_ru_name;
      TextView payRuName = (TextView) rootView.findViewById(id);
      if (payRuName == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView payTime = (TextView) rootView.findViewById(id);
      if (payTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView payType = (TextView) rootView.findViewById(id);
      if (payType == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView state = (TextView) rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast again here, so a root that is not a LinearLayout throws
      // ClassCastException before any binding object exists.
      return new Propfee3ItemFeeBillRecordBinding((LinearLayout) rootView, container, chargeType,
          money, payRuName, payTime, payType, state, title);
    }
    // Only the first missing ID is reported, even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
