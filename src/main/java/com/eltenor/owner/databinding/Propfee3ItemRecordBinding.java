/*
 * Binds R.layout.propfee3_item_record to its LinearLayout root and six TextViews, so list rows can
 * set text without searching the tree. inflate builds the tree and can add it to a parent. bind
 * then verifies every required child before any binding object is created, so a caller never
 * receives a partly filled binding. The constructor is private, so a binding can be obtained only
 * through inflate or bind.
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

public final class Propfee3ItemRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This refers to the root view. It is the same instance returned by getRoot().
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView payMoney;

  @NonNull
  public final TextView payState;

  @NonNull
  public final TextView payTime;

  @NonNull
  public final TextView payType;

  @NonNull
  public final TextView payWay;

  /**
   * The parameter names keep view-ID style prefixes, while the fields drop them. The mapping is
   * purely positional.
   */
  private Propfee3ItemRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull TextView tvMoney, @NonNull TextView tvPayMoney,
      @NonNull TextView tvPayState, @NonNull TextView tvPayTime, @NonNull TextView tvPayType,
      @NonNull TextView tvPayWay) {
    this.rootView = rootView;
    this.container = llContainer;
    this.money = tvMoney;
    this.payMoney = tvPayMoney;
    this.payState = tvPayState;
    this.payTime = tvPayTime;
    this.payType = tvPayType;
    this.payWay = tvPayWay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Propfee3ItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Propfee3ItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout-param generation, because the third argument keeps the
    // view detached.
    View root = inflater.inflate(R.layout.propfee3_item_record, parent, false);
    // parent must not be null here, because it is dereferenced without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Propfee3ItemRecordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and id is overwritten before each one. A break therefore
    // always reports the view that failed. For example, a missing tv_pay_way is found last, after
    // five successful lookups.
    missingId: {
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tv_money;
      TextView money = (TextView) rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView payMoney = (TextView) rootView.findViewById(id);
      if (payMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_state;
      TextView payState = (TextView) rootView.findViewById(id);
      if (payState == null) {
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

      id = R.id.tv_pay_way;
      TextView payWay = (TextView) rootView.findViewById(id);
      if (payWay == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here and was also cast when llContainer was assigned.
      // Both casts refer to one object.
      return new Propfee3ItemRecordBinding((LinearLayout) rootView, llContainer, money, payMoney,
          payState, payTime, payType, payWay);
    }
    // The exception is a NullPointerException carrying the resource name, not a lookup result of
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
