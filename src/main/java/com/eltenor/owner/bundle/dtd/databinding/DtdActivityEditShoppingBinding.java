/*
 * Wraps an inflated edit-shopping layout, whose root must be a LinearLayout, and exposes
 * thirty-five of its descendant views as final public fields so callers need not look them up
 * again. Both inflate overloads inflate the layout resource and end in bind. bind looks up every
 * required ID in a fixed order and hands the results to the private constructor. The first ID that
 * finds no view stops the lookup, and bind throws a NullPointerException naming it, so a returned
 * binding never holds a null field. Each field is assigned once at construction and never changes.
 */
package com.eltenor.owner.bundle.dtd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.base.widget.shadow.ShadowLinearLayout;
import com.eltenor.owner.base.widget.titlebar.TitleBar;
import com.eltenor.owner.bundle.dtd.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding, so code that holds only the ViewBinding type can still reach the root
 * through getRoot without knowing this concrete class.
 */
public final class DtdActivityEditShoppingBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and exposed only through getRoot; bind supplies
   * it after casting the view it was given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is filled by bind from the view with the matching snake_case ID, for
   * example etPrice from R.id.et_price, and is non-null once construction has succeeded.
   */
  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivAgreeCheck;

  @NonNull
  public final ImageView ivTimeToday;

  @NonNull
  public final ImageView ivTimeTomorrow;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llAvailableCoupon;

  @NonNull
  public final LinearLayout llChargeContent;

  @NonNull
  public final LinearLayout llChargeRule;

  @NonNull
  public final LinearLayout llContentContainer;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llCouponMoney;

  @NonNull
  public final ShadowLinearLayout llReceiveAddress;

  @NonNull
  public final ShadowLinearLayout llServiceContentContainer;

  @NonNull
  public final ShadowLinearLayout llTakeAddress;

  @NonNull
  public final LinearLayout llTimeToday;

  @NonNull
  public final LinearLayout llTimeTomorrow;

  @NonNull
  public final LinearLayout llUseCoupon;

  @NonNull
  public final LinearLayout llWeight;

  /**
   * bind only finds these RecyclerViews; it sets no adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final RecyclerView rvUseCoupon;

  @NonNull
  public final SmartRefreshLayout srlMain;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvAvailableCoupon;

  @NonNull
  public final TextView tvChargeRule;

  @NonNull
  public final TextView tvCouponMoney;

  @NonNull
  public final TextView tvEmptyCoupon;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvReceiveAddress;

  @NonNull
  public final TextView tvServiceContent;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTakeAddress;

  @NonNull
  public final TextView tvUseCoupon;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor just stores each reference.
   */
  private DtdActivityEditShoppingBinding(@NonNull LinearLayout rootView, @NonNull EditText etPrice,
      @NonNull EditText etRemark, @NonNull ImageView ivAgreeCheck, @NonNull ImageView ivTimeToday,
      @NonNull ImageView ivTimeTomorrow, @NonNull LinearLayout llAgree,
      @NonNull LinearLayout llAvailableCoupon, @NonNull LinearLayout llChargeContent,
      @NonNull LinearLayout llChargeRule, @NonNull LinearLayout llContentContainer,
      @NonNull LinearLayout llCoupon, @NonNull LinearLayout llCouponMoney,
      @NonNull ShadowLinearLayout llReceiveAddress,
      @NonNull ShadowLinearLayout llServiceContentContainer,
      @NonNull ShadowLinearLayout llTakeAddress, @NonNull LinearLayout llTimeToday,
      @NonNull LinearLayout llTimeTomorrow, @NonNull LinearLayout llUseCoupon,
      @NonNull LinearLayout llWeight, @NonNull RecyclerView rvPhoto, @NonNull RecyclerView rvService,
      @NonNull RecyclerView rvUseCoupon, @NonNull SmartRefreshLayout srlMain,
      @NonNull TitleBar titleBar, @NonNull TextView tvAgree, @NonNull TextView tvAvailableCoupon,
      @NonNull TextView tvChargeRule, @NonNull TextView tvCouponMoney,
      @NonNull TextView tvEmptyCoupon, @NonNull TextView tvMoney,
      @NonNull TextView tvReceiveAddress, @NonNull TextView tvServiceContent,
      @NonNull TextView tvSubmit, @NonNull TextView tvTakeAddress, @NonNull TextView tvUseCoupon) {
    this.rootView = rootView;
    this.etPrice = etPrice;
    this.etRemark = etRemark;
    this.ivAgreeCheck = ivAgreeCheck;
    this.ivTimeToday = ivTimeToday;
    this.ivTimeTomorrow = ivTimeTomorrow;
    this.llAgree = llAgree;
    this.llAvailableCoupon = llAvailableCoupon;
    this.llChargeContent = llChargeContent;
    this.llChargeRule = llChargeRule;
    this.llContentContainer = llContentContainer;
    this.llCoupon = llCoupon;
    this.llCouponMoney = llCouponMoney;
    this.llReceiveAddress = llReceiveAddress;
    this.llServiceContentContainer = llServiceContentContainer;
    this.llTakeAddress = llTakeAddress;
    this.llTimeToday = llTimeToday;
    this.llTimeTomorrow = llTimeTomorrow;
    this.llUseCoupon = llUseCoupon;
    this.llWeight = llWeight;
    this.rvPhoto = rvPhoto;
    this.rvService = rvService;
    this.rvUseCoupon = rvUseCoupon;
    this.srlMain = srlMain;
    this.titleBar = titleBar;
    this.tvAgree = tvAgree;
    this.tvAvailableCoupon = tvAvailableCoupon;
    this.tvChargeRule = tvChargeRule;
    this.tvCouponMoney = tvCouponMoney;
    this.tvEmptyCoupon = tvEmptyCoupon;
    this.tvMoney = tvMoney;
    this.tvReceiveAddress = tvReceiveAddress;
    this.tvServiceContent = tvServiceContent;
    this.tvSubmit = tvSubmit;
    this.tvTakeAddress = tvTakeAddress;
    this.tvUseCoupon = tvUseCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, which is the inflated layout's own
    // top view and not a parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static DtdActivityEditShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // and sits in no view hierarchy until the caller places it.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, otherwise parent.addView
   * throws a NullPointerException.
   */
  @NonNull
  public static DtdActivityEditShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true, because with
    // attachToRoot true LayoutInflater.inflate returns the parent rather than the layout root that
    // bind needs; passing parent still lets the root's layout params be generated from it.
    View root = inflater.inflate(R.layout.dtd_activity_edit_shopping, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation gives the same tree as letting the inflater attach,
      // while root keeps pointing at the inflated view.
      parent.addView(root);
    }
    // bind may throw if a required view is missing; in the attach case root has by then already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static DtdActivityEditShoppingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labeled block is the single exit for lookup failures: each break skips past the return
    // to the error code below, and the block can end no other way because its last statement
    // returns.
    missingId: {
      // Lookups run in a fixed order and stop at the first missing ID, so if both et_price and
      // et_remark are absent the exception names only et_price.
      id = R.id.et_price;
      EditText etPrice = rootView.findViewById(id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_agree_check;
      ImageView ivAgreeCheck = rootView.findViewById(id);
      if (ivAgreeCheck == null) {
        break missingId;
      }

      id = R.id.iv_time_today;
      ImageView ivTimeToday = rootView.findViewById(id);
      if (ivTimeToday == null) {
        break missingId;
      }

      id = R.id.iv_time_tomorrow;
      ImageView ivTimeTomorrow = rootView.findViewById(id);
      if (ivTimeTomorrow == null) {
        break missingId;
      }

      id = R.id.ll_agree;
      LinearLayout llAgree = rootView.findViewById(id);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.ll_available_coupon;
      LinearLayout llAvailableCoupon = rootView.findViewById(id);
      if (llAvailableCoupon == null) {
        break missingId;
      }

      id = R.id.ll_charge_content;
      LinearLayout llChargeContent = rootView.findViewById(id);
      if (llChargeContent == null) {
        break missingId;
      }

      id = R.id.ll_charge_rule;
      LinearLayout llChargeRule = rootView.findViewById(id);
      if (llChargeRule == null) {
        break missingId;
      }

      id = R.id.ll_content_container;
      LinearLayout llContentContainer = rootView.findViewById(id);
      if (llContentContainer == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = rootView.findViewById(id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_coupon_money;
      LinearLayout llCouponMoney = rootView.findViewById(id);
      if (llCouponMoney == null) {
        break missingId;
      }

      // findViewById is generic, so assigning its result to a ShadowLinearLayout local inserts a
      // cast; a view of another class under this ID throws ClassCastException here instead of
      // failing the null check.
      id = R.id.ll_receive_address;
      ShadowLinearLayout llReceiveAddress = rootView.findViewById(id);
      if (llReceiveAddress == null) {
        break missingId;
      }

      id = R.id.ll_service_content_container;
      ShadowLinearLayout llServiceContentContainer = rootView.findViewById(id);
      if (llServiceContentContainer == null) {
        break missingId;
      }

      id = R.id.ll_take_address;
      ShadowLinearLayout llTakeAddress = rootView.findViewById(id);
      if (llTakeAddress == null) {
        break missingId;
      }

      id = R.id.ll_time_today;
      LinearLayout llTimeToday = rootView.findViewById(id);
      if (llTimeToday == null) {
        break missingId;
      }

      id = R.id.ll_time_tomorrow;
      LinearLayout llTimeTomorrow = rootView.findViewById(id);
      if (llTimeTomorrow == null) {
        break missingId;
      }

      id = R.id.ll_use_coupon;
      LinearLayout llUseCoupon = rootView.findViewById(id);
      if (llUseCoupon == null) {
        break missingId;
      }

      id = R.id.ll_weight;
      LinearLayout llWeight = rootView.findViewById(id);
      if (llWeight == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = rootView.findViewById(id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.rv_service;
      RecyclerView rvService = rootView.findViewById(id);
      if (rvService == null) {
        break missingId;
      }

      id = R.id.rv_use_coupon;
      RecyclerView rvUseCoupon = rootView.findViewById(id);
      if (rvUseCoupon == null) {
        break missingId;
      }

      // The same cast rule holds for SmartRefreshLayout and TitleBar: the views under srl_main and
      // title_bar must be of these classes or their subclasses.
      id = R.id.srl_main;
      SmartRefreshLayout srlMain = rootView.findViewById(id);
      if (srlMain == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_available_coupon;
      TextView tvAvailableCoupon = rootView.findViewById(id);
      if (tvAvailableCoupon == null) {
        break missingId;
      }

      id = R.id.tv_charge_rule;
      TextView tvChargeRule = rootView.findViewById(id);
      if (tvChargeRule == null) {
        break missingId;
      }

      id = R.id.tv_coupon_money;
      TextView tvCouponMoney = rootView.findViewById(id);
      if (tvCouponMoney == null) {
        break missingId;
      }

      id = R.id.tv_empty_coupon;
      TextView tvEmptyCoupon = rootView.findViewById(id);
      if (tvEmptyCoupon == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_receive_address;
      TextView tvReceiveAddress = rootView.findViewById(id);
      if (tvReceiveAddress == null) {
        break missingId;
      }

      id = R.id.tv_service_content;
      TextView tvServiceContent = rootView.findViewById(id);
      if (tvServiceContent == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_take_address;
      TextView tvTakeAddress = rootView.findViewById(id);
      if (tvTakeAddress == null) {
        break missingId;
      }

      id = R.id.tv_use_coupon;
      TextView tvUseCoupon = rootView.findViewById(id);
      if (tvUseCoupon == null) {
        break missingId;
      }

      // Reached only when all 35 lookups returned a view; the cast of rootView to LinearLayout
      // comes last, so a layout with another root type passes every lookup and then throws
      // ClassCastException here.
      return new DtdActivityEditShoppingBinding((LinearLayout) rootView, etPrice, etRemark,
          ivAgreeCheck, ivTimeToday, ivTimeTomorrow, llAgree, llAvailableCoupon, llChargeContent,
          llChargeRule, llContentContainer, llCoupon, llCouponMoney, llReceiveAddress,
          llServiceContentContainer, llTakeAddress, llTimeToday, llTimeTomorrow, llUseCoupon,
          llWeight, rvPhoto, rvService, rvUseCoupon, srlMain, titleBar, tvAgree, tvAvailableCoupon,
          tvChargeRule, tvCouponMoney, tvEmptyCoupon, tvMoney, tvReceiveAddress, tvServiceContent,
          tvSubmit, tvTakeAddress, tvUseCoupon);
    }
    // id still holds the last ID tried, which is the one that failed; getResourceName turns it
    // into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException whose message is the fixed prefix followed
    // by that resource name; no binding is returned in that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
