/*
 * Binds the car_activity_pay_main layout, a LinearLayout root with four LinearLayout action rows,
 * a RecyclerView, a SmartRefreshLayout and a TitleBar, into final typed fields. The one-argument
 * inflate delegates to the three-argument form, which inflates the tree and calls bind. bind
 * checks seven ids in a fixed order and builds the binding only when every one resolves. Otherwise
 * it throws a NullPointerException naming the first id that failed. getRoot returns the privately
 * held root.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;
import com.eltenor.owner.base.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CarActivityPayMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chargeRecordAction;

  @NonNull
  public final LinearLayout consumerPayAction;

  @NonNull
  public final LinearLayout likeCarAction;

  @NonNull
  public final LinearLayout tempRecordAction;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  private CarActivityPayMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chargeRecordAction, @NonNull LinearLayout consumerPayAction,
      @NonNull LinearLayout likeCarAction, @NonNull LinearLayout tempRecordAction,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.chargeRecordAction = chargeRecordAction;
    this.consumerPayAction = consumerPayAction;
    this.likeCarAction = likeCarAction;
    this.tempRecordAction = tempRecordAction;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarActivityPayMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Using a null parent and false leaves the root detached, with no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarActivityPayMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attaching. The parent is used only for layout
    // params, and the explicit addView below attaches the root, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.car_activity_pay_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarActivityPayMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Seven lookups run in this order: the four ll_action ids, then rv_main, srl_main and
    // title_bar. The first null stops the chain.
    missingId: {
      id = R.id.ll_action_charge_record;
      LinearLayout chargeRecordAction = rootView.findViewById(id);
      if (chargeRecordAction == null) {
        break missingId;
      }

      id = R.id.ll_action_consumer_pay;
      LinearLayout consumerPayAction = rootView.findViewById(id);
      if (consumerPayAction == null) {
        break missingId;
      }

      // For example, if ll_action_like_car is absent, the charge-record and consumer-pay rows are
      // found, this check breaks, and only ll_action_like_car is reported, whatever else is
      // missing.
      id = R.id.ll_action_like_car;
      LinearLayout likeCarAction = rootView.findViewById(id);
      if (likeCarAction == null) {
        break missingId;
      }

      id = R.id.ll_action_temp_record;
      LinearLayout tempRecordAction = rootView.findViewById(id);
      if (tempRecordAction == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants. The first match is bound if an id
      // repeats, and a view of another class under the id fails the implicit cast.
      id = R.id.rv_main;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.srl_main;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new CarActivityPayMainBinding((LinearLayout) rootView, chargeRecordAction,
          consumerPayAction, likeCarAction, tempRecordAction, recyclerView, refreshLayout,
          titleBar);
    }
    // Reached only through a break. getResourceName expands the failed id into a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
