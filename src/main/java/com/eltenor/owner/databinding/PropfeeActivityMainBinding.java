/*
 * Binds the R.layout.propfee_activity_main screen to eighteen typed references, plus the
 * LinearLayout root. Those references are a ConstraintLayout, nine menu LinearLayouts, a
 * house-switch row, a title row, a SmartRefreshLayout, a TitleBar and four TextViews. inflate
 * builds the tree, optionally adds it to a parent, and hands the root to bind. bind finds every
 * view by ID in a fixed order and stops at the first one not found, throwing a
 * NullPointerException that names it. Unlike the row bindings, every field here comes from an ID
 * lookup, including container. Every lookup must succeed before the private constructor runs.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;
import com.eltenor.owner.base.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PropfeeActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is found by its R.id.container ID rather than taken from the root. Because findViewById
   * also checks the view it is called on, it would equal the root only if the root itself carried
   * that ID.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout menuBalance;

  @NonNull
  public final LinearLayout menuBillHistory;

  @NonNull
  public final LinearLayout menuBillRecord;

  @NonNull
  public final LinearLayout menuCar;

  @NonNull
  public final LinearLayout menuOnlinePay;

  @NonNull
  public final LinearLayout menuRecharge;

  @NonNull
  public final LinearLayout menuRechargeRecord;

  @NonNull
  public final LinearLayout menuRenew;

  @NonNull
  public final LinearLayout menuRenewRecord;

  @NonNull
  public final LinearLayout switchHouse;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * The SmartRefreshLayout type comes from the com.scwang.smart.refresh.layout library. The cast
   * in bind requires the view with ID srl_main to be that class or a subclass.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This is an application widget from the base titlebar package. bind casts the view with ID
   * title_bar to it.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView quickCharge;

  @NonNull
  public final TextView recentRecord;

  /**
   * The arguments are positional, and the field names drop the ll, srl and tv prefixes. For
   * example, llTitle becomes titleLayout and srlMain becomes refreshLayout. Reordering parameters
   * without updating the call in bind would silently swap views of the same type.
   */
  private PropfeeActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout container, @NonNull LinearLayout llMenuBalance,
      @NonNull LinearLayout llMenuBillHistory, @NonNull LinearLayout llMenuBillRecord,
      @NonNull LinearLayout llMenuCar, @NonNull LinearLayout llMenuOnlinePay,
      @NonNull LinearLayout llMenuRecharge, @NonNull LinearLayout llMenuRechargeRecord,
      @NonNull LinearLayout llMenuRenew, @NonNull LinearLayout llMenuRenewRecord,
      @NonNull LinearLayout llSwitchHouse, @NonNull LinearLayout llTitle,
      @NonNull SmartRefreshLayout srlMain, @NonNull TitleBar titleBar, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull TextView tvQuickCharge, @NonNull TextView tvRecentRecord) {
    this.rootView = rootView;
    this.container = container;
    this.menuBalance = llMenuBalance;
    this.menuBillHistory = llMenuBillHistory;
    this.menuBillRecord = llMenuBillRecord;
    this.menuCar = llMenuCar;
    this.menuOnlinePay = llMenuOnlinePay;
    this.menuRecharge = llMenuRecharge;
    this.menuRechargeRecord = llMenuRechargeRecord;
    this.menuRenew = llMenuRenew;
    this.menuRenewRecord = llMenuRenewRecord;
    this.switchHouse = llSwitchHouse;
    this.titleLayout = llTitle;
    this.refreshLayout = srlMain;
    this.titleBar = titleBar;
    this.money = tvMoney;
    this.name = tvName;
    this.quickCharge = tvQuickCharge;
    this.recentRecord = tvRecentRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropfeeActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and no attaching, leaving the caller to place
    // getRoot(), for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropfeeActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a supplied parent generate layout params without
    // adding the view yet.
    View root = inflater.inflate(R.layout.propfee_activity_main, parent, false);
    // A true flag with a null parent makes addView run on null, so callers must pair them
    // correctly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropfeeActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Eighteen lookups share one failure exit. id is set before each search, so after a break it
    // holds the ID that returned null. For example, if only srl_main is missing, the first twelve
    // lookups succeed, the thirteenth breaks, and the message names srl_main. Views after the
    // failing one are never searched.
    missingId: {
      // This searches the root and its descendants, so container must exist somewhere in the
      // inflated tree.
      id = R.id.container;
      ConstraintLayout container = (ConstraintLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ll_menu_balance;
      LinearLayout llMenuBalance = (LinearLayout) rootView.findViewById(id);
      if (llMenuBalance == null) {
        break missingId;
      }

      id = R.id.ll_menu_bill_history;
      LinearLayout llMenuBillHistory = (LinearLayout) rootView.findViewById(id);
      if (llMenuBillHistory == null) {
        break missingId;
      }

      id = R.id.ll_menu_bill_record;
      LinearLayout llMenuBillRecord = (LinearLayout) rootView.findViewById(id);
      if (llMenuBillRecord == null) {
        break missingId;
      }

      id = R.id.ll_menu_car;
      LinearLayout llMenuCar = (LinearLayout) rootView.findViewById(id);
      if (llMenuCar == null) {
        break missingId;
      }

      id = R.id.ll_menu_online_pay;
      LinearLayout llMenuOnlinePay = (LinearLayout) rootView.findViewById(id);
      if (llMenuOnlinePay == null) {
        break missingId;
      }

      id = R.id.ll_menu_recharge;
      LinearLayout llMenuRecharge = (LinearLayout) rootView.findViewById(id);
      if (llMenuRecharge == null) {
        break missingId;
      }

      id = R.id.ll_menu_recharge_record;
      LinearLayout llMenuRechargeRecord = (LinearLayout) rootView.findViewById(id);
      if (llMenuRechargeRecord == null) {
        break missingId;
      }

      id = R.id.ll_menu_renew;
      LinearLayout llMenuRenew = (LinearLayout) rootView.findViewById(id);
      if (llMenuRenew == null) {
        break missingId;
      }

      id = R.id.ll_menu_renew_record;
      LinearLayout llMenuRenewRecord = (LinearLayout) rootView.findViewById(id);
      if (llMenuRenewRecord == null) {
        break missingId;
      }

      id = R.id.ll_switch_house;
      LinearLayout llSwitchHouse = (LinearLayout) rootView.findViewById(id);
      if (llSwitchHouse == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = (LinearLayout) rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      // A view with this ID that is not a SmartRefreshLayout throws ClassCastException rather than
      // taking the missing-view path.
      id = R.id.srl_main;
      SmartRefreshLayout srlMain = (SmartRefreshLayout) rootView.findViewById(id);
      if (srlMain == null) {
        break missingId;
      }

      // The same rule applies here: a view that is present but of the wrong class fails with a
      // cast error, not with the missing-ID message.
      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The four text lookups come last, so a layout missing several views reports a structural
      // view before any of these TextViews.
      id = R.id.tv_money;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_quick_charge;
      TextView tvQuickCharge = (TextView) rootView.findViewById(id);
      if (tvQuickCharge == null) {
        break missingId;
      }

      id = R.id.tv_recent_record;
      TextView tvRecentRecord = (TextView) rootView.findViewById(id);
      if (tvRecentRecord == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed. A root that is not a LinearLayout
      // therefore fails only once every child has been found.
      return new PropfeeActivityMainBinding((LinearLayout) rootView, container, llMenuBalance,
          llMenuBillHistory, llMenuBillRecord, llMenuCar, llMenuOnlinePay, llMenuRecharge,
          llMenuRechargeRecord, llMenuRenew, llMenuRenewRecord, llSwitchHouse, llTitle, srlMain,
          titleBar, tvMoney, tvName, tvQuickCharge, tvRecentRecord);
    }
    // This is reached only through a break. getResourceName turns the stored ID into its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
