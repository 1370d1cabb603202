/*
 * Holds typed references to the views in the dtd_activity_edit_take_away layout that this screen
 * needs, so callers use fields instead of repeated lookups. Either inflate overload builds the
 * view tree and hands it to bind; bind can also wrap a tree built elsewhere. bind looks up each
 * required id under the root and passes the results to the private constructor. A single missing
 * id aborts binding with a NullPointerException naming that id, so any instance that is returned
 * has every field non-null. The fields are final and set once, so the binding reflects the tree as
 * it was when bind ran.
 */
package com.eltenor.owner.bundle.dtd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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

public final class DtdActivityEditTakeAwayBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot; bind casts it to
   * LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.iv_agree_check; the field names differ from the id names, so the bind lookups
   * are the place to match a field to its view.
   */
  @NonNull
  public final ImageView agreeCheck;

  @NonNull
  public final LinearLayout agreeLayout;

  @NonNull
  public final TextView agreeText;

  @NonNull
  public final LinearLayout availableCouponLayout;

  @NonNull
  public final TextView availableCouponText;

  @NonNull
  public final LinearLayout chargeContentLayout;

  @NonNull
  public final LinearLayout chargeRuleLayout;

  @NonNull
  public final TextView chargeRuleText;

  /**
   * Bound from R.id.et_count, the first id bind checks, so a tree lacking every required view
   * reports et_count.
   */
  @NonNull
  public final EditText countInput;

  @NonNull
  public final LinearLayout countLayout;

  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final LinearLayout couponMoneyLayout;

  @NonNull
  public final TextView couponMoneyText;

  /**
   * countAddButton and countSubButton come from R.id.fl_count_add and R.id.fl_count_sub; they are
   * FrameLayouts, so clicks are handled through ordinary View listeners.
   */
  @NonNull
  public final FrameLayout countAddButton;

  @NonNull
  public final FrameLayout countSubButton;

  /**
   * Bound from R.id.ll_content_container, an id name also used by DtdActivityMainBinding; each
   * binding searches only the tree it is given, so the two do not collide.
   */
  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView emptyCouponText;

  @NonNull
  public final TextView moneyText;

  /**
   * Bound from R.id.ll_receive_address; the local type in bind must match the view class in the
   * layout, or the assignment from findViewById throws ClassCastException.
   */
  @NonNull
  public final ShadowLinearLayout receiveAddressLayout;

  @NonNull
  public final TextView receiveAddressText;

  @NonNull
  public final EditText remarkInput;

  /**
   * Bound from R.id.rv_photo, while serviceList and useCouponList come from R.id.rv_service and
   * R.id.rv_use_coupon.
   */
  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final ShadowLinearLayout serviceContentContainer;

  @NonNull
  public final TextView serviceContentText;

  @NonNull
  public final RecyclerView serviceList;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView takeAddressText;

  @NonNull
  public final ShadowLinearLayout takeAddressLayout;

  @NonNull
  public final LinearLayout timeTodayLayout;

  @NonNull
  public final ImageView timeTodayIcon;

  @NonNull
  public final ImageView timeTomorrowIcon;

  @NonNull
  public final LinearLayout timeTomorrowLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final LinearLayout useCouponLayout;

  @NonNull
  public final RecyclerView useCouponList;

  @NonNull
  public final TextView useCouponText;

  @NonNull
  public final LinearLayout weightLayout;

  @NonNull
  public final TextView weightText;

  /**
   * Bound from R.id.srl_main but declared last, so field order, lookup order and constructor
   * argument order differ; match them by name when editing.
   */
  @NonNull
  public final SmartRefreshLayout mainRefresh;

  /**
   * Only bind calls this, and only after every lookup succeeded. The parameters are positional and
   * many share a type (TextView, LinearLayout), so swapped arguments still compile but bind the
   * wrong views.
   */
  private DtdActivityEditTakeAwayBinding(@NonNull LinearLayout rootView, @NonNull ImageView agreeCheck,
      @NonNull LinearLayout agreeLayout, @NonNull TextView agreeText,
      @NonNull LinearLayout availableCouponLayout, @NonNull TextView availableCouponText,
      @NonNull LinearLayout chargeContentLayout, @NonNull LinearLayout chargeRuleLayout,
      @NonNull TextView chargeRuleText, @NonNull EditText countInput,
      @NonNull LinearLayout countLayout, @NonNull LinearLayout couponLayout,
      @NonNull LinearLayout couponMoneyLayout, @NonNull TextView couponMoneyText,
      @NonNull FrameLayout countAddButton, @NonNull FrameLayout countSubButton,
      @NonNull LinearLayout contentContainer, @NonNull TextView emptyCouponText,
      @NonNull TextView moneyText, @NonNull ShadowLinearLayout receiveAddressLayout,
      @NonNull TextView receiveAddressText, @NonNull EditText remarkInput,
      @NonNull RecyclerView photoList, @NonNull ShadowLinearLayout serviceContentContainer,
      @NonNull TextView serviceContentText, @NonNull RecyclerView serviceList,
      @NonNull TextView submitText, @NonNull TextView takeAddressText,
      @NonNull ShadowLinearLayout takeAddressLayout, @NonNull LinearLayout timeTodayLayout,
      @NonNull ImageView timeTodayIcon, @NonNull ImageView timeTomorrowIcon,
      @NonNull LinearLayout timeTomorrowLayout, @NonNull TitleBar titleBar,
      @NonNull LinearLayout useCouponLayout, @NonNull RecyclerView useCouponList,
      @NonNull TextView useCouponText, @NonNull LinearLayout weightLayout,
      @NonNull TextView weightText, @NonNull SmartRefreshLayout mainRefresh) {
    this.rootView = rootView;
    this.agreeCheck = agreeCheck;
    this.agreeLayout = agreeLayout;
    this.agreeText = agreeText;
    this.availableCouponLayout = availableCouponLayout;
    this.availableCouponText = availableCouponText;
    this.chargeContentLayout = chargeContentLayout;
    this.chargeRuleLayout = chargeRuleLayout;
    this.chargeRuleText = chargeRuleText;
    this.countInput = countInput;
    this.countLayout = countLayout;
    this.couponLayout = couponLayout;
    this.couponMoneyLayout = couponMoneyLayout;
    this.couponMoneyText = couponMoneyText;
    this.countAddButton = countAddButton;
    this.countSubButton = countSubButton;
    this.contentContainer = contentContainer;
    this.emptyCouponText = emptyCouponText;
    this.moneyText = moneyText;
    this.receiveAddressLayout = receiveAddressLayout;
    this.receiveAddressText = receiveAddressText;
    this.remarkInput = remarkInput;
    this.photoList = photoList;
    this.serviceContentContainer = serviceContentContainer;
    this.serviceContentText = serviceContentText;
    this.serviceList = serviceList;
    this.submitText = submitText;
    this.takeAddressText = takeAddressText;
    this.takeAddressLayout = takeAddressLayout;
    this.timeTodayLayout = timeTodayLayout;
    this.timeTodayIcon = timeTodayIcon;
    this.timeTomorrowIcon = timeTomorrowIcon;
    this.timeTomorrowLayout = timeTomorrowLayout;
    this.titleBar = titleBar;
    this.useCouponLayout = useCouponLayout;
    this.useCouponList = useCouponList;
    this.useCouponText = useCouponText;
    this.weightLayout = weightLayout;
    this.weightText = weightText;
    this.mainRefresh = mainRefresh;
  }

  /**
   * Returns the same LinearLayout that bind received; this is the view to use as the screen's
   * content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not resolved against any container and the
   * view is not attached.
   */
  @NonNull
  public static DtdActivityEditTakeAwayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to inflate so the root's layout params are built for that container. When
   * attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static DtdActivityEditTakeAwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root rather than parent; bind needs that
    // root, and the view is added to parent separately below.
    View root = inflater.inflate(R.layout.dtd_activity_edit_take_away, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DtdActivityEditTakeAwayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this labelled block, which skips the constructor and falls
    // through to the throw while id still holds the id that failed. Example: if et_count is found
    // but et_remark is not, id equals R.id.et_remark at the break and the message names it.
    missingId: {
      // Lookups run in order of the id names (et_, fl_, iv_, ll_, rv_, srl_, title_bar, tv_), so
      // the error reports the first missing view in that order, not in layout order. If two views
      // in the tree share an id, findViewById returns only the first match.
      id = R.id.et_count;
      EditText countInput = rootView.findViewById(id);
      if (countInput == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText remarkInput = rootView.findViewById(id);
      if (remarkInput == null) {
        break missingId;
      }

      id = R.id.fl_count_add;
      FrameLayout countAddButton = rootView.findViewById(id);
      if (countAddButton == null) {
        break missingId;
      }

      id = R.id.fl_count_sub;
      FrameLayout countSubButton = rootView.findViewById(id);
      if (countSubButton == null) {
        break missingId;
      }

      id = R.id.iv_agree_check;
      ImageView agreeCheck = rootView.findViewById(id);
      if (agreeCheck == null) {
        break missingId;
      }

      id = R.id.iv_time_today;
      ImageView timeTodayIcon = rootView.findViewById(id);
      if (timeTodayIcon == null) {
        break missingId;
      }

      id = R.id.iv_time_tomorrow;
      ImageView timeTomorrowIcon = rootView.findViewById(id);
      if (timeTomorrowIcon == null) {
        break missingId;
      }

      id = R.id.ll_agree;
      LinearLayout agreeLayout = rootView.findViewById(id);
      if (agreeLayout == null) {
        break missingId;
      }

      id = R.id.ll_available_coupon;
      LinearLayout availableCouponLayout = rootView.findViewById(id);
      if (availableCouponLayout == null) {
        break missingId;
      }

      id = R.id.ll_charge_content;
      LinearLayout chargeContentLayout = rootView.findViewById(id);
      if (chargeContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_charge_rule;
      LinearLayout chargeRuleLayout = rootView.findViewById(id);
      if (chargeRuleLayout == null) {
        break missingId;
      }

      id = R.id.ll_content_container;
      LinearLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout countLayout = rootView.findViewById(id);
      if (countLayout == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout couponLayout = rootView.findViewById(id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.ll_coupon_money;
      LinearLayout couponMoneyLayout = rootView.findViewById(id);
      if (couponMoneyLayout == null) {
        break missingId;
      }

      id = R.id.ll_receive_address;
      ShadowLinearLayout receiveAddressLayout = rootView.findViewById(id);
      if (receiveAddressLayout == null) {
        break missingId;
      }

      id = R.id.ll_service_content_container;
      ShadowLinearLayout serviceContentContainer = rootView.findViewById(id);
      if (serviceContentContainer == null) {
        break missingId;
      }

      id = R.id.ll_take_address;
      ShadowLinearLayout takeAddressLayout = rootView.findViewById(id);
      if (takeAddressLayout == null) {
        break missingId;
      }

      id = R.id.ll_time_today;
      LinearLayout timeTodayLayout = rootView.findViewById(id);
      if (timeTodayLayout == null) {
        break missingId;
      }

      id = R.id.ll_time_tomorrow;
      LinearLayout timeTomorrowLayout = rootView.findViewById(id);
      if (timeTomorrowLayout == null) {
        break missingId;
      }

      id = R.id.ll_use_coupon;
      LinearLayout useCouponLayout = rootView.findViewById(id);
      if (useCouponLayout == null) {
        break missingId;
      }

      id = R.id.ll_weight;
      LinearLayout weightLayout = rootView.findViewById(id);
      if (weightLayout == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView photoList = rootView.findViewById(id);
      if (photoList == null) {
        break missingId;
      }

      id = R.id.rv_service;
      RecyclerView serviceList = rootView.findViewById(id);
      if (serviceList == null) {
        break missingId;
      }

      id = R.id.rv_use_coupon;
      RecyclerView useCouponList = rootView.findViewById(id);
      if (useCouponList == null) {
        break missingId;
      }

      id = R.id.srl_main;
      SmartRefreshLayout mainRefresh = rootView.findViewById(id);
      if (mainRefresh == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView agreeText = rootView.findViewById(id);
      if (agreeText == null) {
        break missingId;
      }

      id = R.id.tv_available_coupon;
      TextView availableCouponText = rootView.findViewById(id);
      if (availableCouponText == null) {
        break missingId;
      }

      id = R.id.tv_charge_rule;
      TextView chargeRuleText = rootView.findViewById(id);
      if (chargeRuleText == null) {
        break missingId;
      }

      id = R.id.tv_coupon_money;
      TextView couponMoneyText = rootView.findViewById(id);
      if (couponMoneyText == null) {
        break missingId;
      }

      id = R.id.tv_empty_coupon;
      TextView emptyCouponText = rootView.findViewById(id);
      if (emptyCouponText == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView moneyText = rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.tv_receive_address;
      TextView receiveAddressText = rootView.findViewById(id);
      if (receiveAddressText == null) {
        break missingId;
      }

      id = R.id.tv_service_content;
      TextView serviceContentText = rootView.findViewById(id);
      if (serviceContentText == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView submitText = rootView.findViewById(id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.tv_take_address;
      TextView takeAddressText = rootView.findViewById(id);
      if (takeAddressText == null) {
        break missingId;
      }

      id = R.id.tv_use_coupon;
      TextView useCouponText = rootView.findViewById(id);
      if (useCouponText == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView weightText = rootView.findViewById(id);
      if (weightText == null) {
        break missingId;
      }

      // Reached only when all lookups found a view; the cast of rootView throws ClassCastException
      // if the tree's root is not a LinearLayout.
      return new DtdActivityEditTakeAwayBinding((LinearLayout) rootView, agreeCheck, agreeLayout,
          agreeText, availableCouponLayout, availableCouponText, chargeContentLayout,
          chargeRuleLayout, chargeRuleText, countInput, countLayout, couponLayout,
          couponMoneyLayout, couponMoneyText, countAddButton, countSubButton, contentContainer,
          emptyCouponText, moneyText, receiveAddressLayout, receiveAddressText, remarkInput,
          photoList, serviceContentContainer, serviceContentText, serviceList, submitText,
          takeAddressText, takeAddressLayout, timeTodayLayout, timeTodayIcon, timeTomorrowIcon,
          timeTomorrowLayout, titleBar, useCouponLayout, useCouponList, useCouponText, weightLayout,
          weightText, mainRefresh);
    }
    // The String reuses the label's name, which Java allows because labels and variables are in
    // separate namespaces; getResourceName gives the package:type/entry form of id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
