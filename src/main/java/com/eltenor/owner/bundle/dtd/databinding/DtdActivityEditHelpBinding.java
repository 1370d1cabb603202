/*
 * Holds typed references to the views of the dtd_activity_edit_help layout, so the screen can
 * reach them without repeated lookups. Both inflate overloads build the view tree and hand it to
 * bind. bind looks up 31 child views by id in a fixed order and passes them, with the root, to the
 * private constructor. The first id that finds no view stops the lookups, and bind throws a
 * NullPointerException naming that id. So a binding only exists when every view was found. The
 * root must be a LinearLayout, because bind casts it to one.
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
 * 创建编辑help模块的所有view的引用类，统一初始化
 */
public final class DtdActivityEditHelpBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than plain View.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final EditText remark;

  /**
   * Field names drop the id prefixes, e.g. agreeCheck comes from iv_agree_check and remark from
   * et_remark, so search bind for the id when tracing a field to the layout XML.
   */
  @NonNull
  public final ImageView agreeCheck;

  @NonNull
  public final ImageView timeTodayIcon;

  @NonNull
  public final ImageView timeTomorrowIcon;

  @NonNull
  public final LinearLayout agreeLayout;

  @NonNull
  public final LinearLayout availableCouponLayout;

  @NonNull
  public final LinearLayout chargeContentLayout;

  @NonNull
  public final LinearLayout chargeRuleLayout;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final LinearLayout couponMoneyLayout;

  /**
   * This field and serviceContentContainer are typed ShadowLinearLayout, so the layout must
   * declare ll_receive_address and ll_service_content_container with that class, or the cast in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ShadowLinearLayout receiveAddressLayout;

  @NonNull
  public final ShadowLinearLayout serviceContentContainer;

  @NonNull
  public final LinearLayout timeTodayLayout;

  @NonNull
  public final LinearLayout timeTomorrowLayout;

  @NonNull
  public final LinearLayout useCouponLayout;

  /**
   * These three RecyclerViews are only looked up here, and no adapter or layout manager is set on
   * them by this class.
   */
  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final RecyclerView serviceList;

  @NonNull
  public final RecyclerView useCouponList;

  /**
   * Bound from R.id.srl_main.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView agreeText;

  @NonNull
  public final TextView availableCouponText;

  @NonNull
  public final TextView chargeRuleText;

  @NonNull
  public final TextView couponMoneyText;

  @NonNull
  public final TextView emptyCouponText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView receiveAddressText;

  @NonNull
  public final TextView serviceContentText;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView useCouponText;

  /**
   * Private, so only bind creates instances, and only after every lookup succeeded, which is why
   * every argument is non-null.
   */
  private DtdActivityEditHelpBinding(@NonNull LinearLayout rootView, @NonNull EditText remark,
      @NonNull ImageView agreeCheck, @NonNull ImageView timeTodayIcon,
      @NonNull ImageView timeTomorrowIcon, @NonNull LinearLayout agreeLayout,
      @NonNull LinearLayout availableCouponLayout, @NonNull LinearLayout chargeContentLayout,
      @NonNull LinearLayout chargeRuleLayout, @NonNull LinearLayout contentContainer,
      @NonNull LinearLayout couponLayout, @NonNull LinearLayout couponMoneyLayout,
      @NonNull ShadowLinearLayout receiveAddressLayout,
      @NonNull ShadowLinearLayout serviceContentContainer, @NonNull LinearLayout timeTodayLayout,
      @NonNull LinearLayout timeTomorrowLayout, @NonNull LinearLayout useCouponLayout,
      @NonNull RecyclerView photoList, @NonNull RecyclerView serviceList,
      @NonNull RecyclerView useCouponList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBar titleBar, @NonNull TextView agreeText,
      @NonNull TextView availableCouponText, @NonNull TextView chargeRuleText,
      @NonNull TextView couponMoneyText, @NonNull TextView emptyCouponText,
      @NonNull TextView moneyText, @NonNull TextView receiveAddressText,
      @NonNull TextView serviceContentText, @NonNull TextView submitText,
      @NonNull TextView useCouponText) {
    // Each assignment matches one parameter, in the order bind passes them. Adding a view means
    // adding a field, a parameter, an assignment and a lookup in bind, with the same argument
    // order at the constructor call.
    this.rootLayout = rootView;
    this.remark = remark;
    this.agreeCheck = agreeCheck;
    this.timeTodayIcon = timeTodayIcon;
    this.timeTomorrowIcon = timeTomorrowIcon;
    this.agreeLayout = agreeLayout;
    this.availableCouponLayout = availableCouponLayout;
    this.chargeContentLayout = chargeContentLayout;
    this.chargeRuleLayout = chargeRuleLayout;
    this.contentContainer = contentContainer;
    this.couponLayout = couponLayout;
    this.couponMoneyLayout = couponMoneyLayout;
    this.receiveAddressLayout = receiveAddressLayout;
    this.serviceContentContainer = serviceContentContainer;
    this.timeTodayLayout = timeTodayLayout;
    this.timeTomorrowLayout = timeTomorrowLayout;
    this.useCouponLayout = useCouponLayout;
    this.photoList = photoList;
    this.serviceList = serviceList;
    this.useCouponList = useCouponList;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.agreeText = agreeText;
    this.availableCouponText = availableCouponText;
    this.chargeRuleText = chargeRuleText;
    this.couponMoneyText = couponMoneyText;
    this.emptyCouponText = emptyCouponText;
    this.moneyText = moneyText;
    this.receiveAddressText = receiveAddressText;
    this.serviceContentText = serviceContentText;
    this.submitText = submitText;
    this.useCouponText = useCouponText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, i.e. the inflated layout root.
    return rootLayout;
  }

  @NonNull
  public static DtdActivityEditHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the tree stays detached and the caller must attach
    // getRoot() itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DtdActivityEditHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. The parent is still passed so the
    // root gets layout params suited to it. Attaching separately keeps inflate returning the
    // layout's own root, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.dtd_activity_edit_help, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child, after the binding's views were inflated but
      // before they are looked up.
      parent.addView(root);
    }
    // All lookups happen in bind, so a layout missing a view fails here, after the root may
    // already have been added to the parent.
    return bind(root);
  }

  @NonNull
  public static DtdActivityEditHelpBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // Each break skips the return below and lands on the lines after the block, with id still
    // holding the id whose lookup returned null.
    missingId: {
      id = R.id.et_remark;
      // findViewById searches the root and all its descendants. If a view with this id exists but
      // is of another type, the cast throws ClassCastException instead of reaching the
      // missing-view path.
      EditText remark = (EditText) rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.iv_agree_check;
      ImageView agreeCheck = (ImageView) rootView.findViewById(id);
      if (agreeCheck == null) {
        break missingId;
      }

      id = R.id.iv_time_today;
      ImageView timeTodayIcon = (ImageView) rootView.findViewById(id);
      if (timeTodayIcon == null) {
        break missingId;
      }

      id = R.id.iv_time_tomorrow;
      ImageView timeTomorrowIcon = (ImageView) rootView.findViewById(id);
      if (timeTomorrowIcon == null) {
        break missingId;
      }

      id = R.id.ll_agree;
      LinearLayout agreeLayout = (LinearLayout) rootView.findViewById(id);
      if (agreeLayout == null) {
        break missingId;
      }

      id = R.id.ll_available_coupon;
      LinearLayout availableCouponLayout = (LinearLayout) rootView.findViewById(id);
      if (availableCouponLayout == null) {
        break missingId;
      }

      id = R.id.ll_charge_content;
      LinearLayout chargeContentLayout = (LinearLayout) rootView.findViewById(id);
      if (chargeContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_charge_rule;
      LinearLayout chargeRuleLayout = (LinearLayout) rootView.findViewById(id);
      if (chargeRuleLayout == null) {
        break missingId;
      }

      id = R.id.ll_content_container;
      LinearLayout contentContainer = (LinearLayout) rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout couponLayout = (LinearLayout) rootView.findViewById(id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.ll_coupon_money;
      LinearLayout couponMoneyLayout = (LinearLayout) rootView.findViewById(id);
      if (couponMoneyLayout == null) {
        break missingId;
      }

      id = R.id.ll_receive_address;
      ShadowLinearLayout receiveAddressLayout = (ShadowLinearLayout) rootView.findViewById(id);
      if (receiveAddressLayout == null) {
        break missingId;
      }

      id = R.id.ll_service_content_container;
      ShadowLinearLayout serviceContentContainer = (ShadowLinearLayout) rootView.findViewById(id);
      if (serviceContentContainer == null) {
        break missingId;
      }

      id = R.id.ll_time_today;
      LinearLayout timeTodayLayout = (LinearLayout) rootView.findViewById(id);
      if (timeTodayLayout == null) {
        break missingId;
      }

      id = R.id.ll_time_tomorrow;
      LinearLayout timeTomorrowLayout = (LinearLayout) rootView.findViewById(id);
      if (timeTomorrowLayout == null) {
        break missingId;
      }

      id = R.id.ll_use_coupon;
      LinearLayout useCouponLayout = (LinearLayout) rootView.findViewById(id);
      if (useCouponLayout == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView photoList = (RecyclerView) rootView.findViewById(id);
      if (photoList == null) {
        break missingId;
      }

      id = R.id.rv_service;
      RecyclerView serviceList = (RecyclerView) rootView.findViewById(id);
      if (serviceList == null) {
        break missingId;
      }

      id = R.id.rv_use_coupon;
      RecyclerView useCouponList = (RecyclerView) rootView.findViewById(id);
      if (useCouponList == null) {
        break missingId;
      }

      id = R.id.srl_main;
      // SmartRefreshLayout comes from the refresh library imported above, so srl_main must be
      // declared with that class in the layout.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // TitleBar is the project's own widget from the base module, and title_bar must use it for
      // this cast to succeed.
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView agreeText = (TextView) rootView.findViewById(id);
      if (agreeText == null) {
        break missingId;
      }

      id = R.id.tv_available_coupon;
      TextView availableCouponText = (TextView) rootView.findViewById(id);
      if (availableCouponText == null) {
        break missingId;
      }

      id = R.id.tv_charge_rule;
      TextView chargeRuleText = (TextView) rootView.findViewById(id);
      if (chargeRuleText == null) {
        break missingId;
      }

      id = R.id.tv_coupon_money;
      TextView couponMoneyText = (TextView) rootView.findViewById(id);
      if (couponMoneyText == null) {
        break missingId;
      }

      id = R.id.tv_empty_coupon;
      TextView emptyCouponText = (TextView) rootView.findViewById(id);
      if (emptyCouponText == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView moneyText = (TextView) rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.tv_receive_address;
      TextView receiveAddressText = (TextView) rootView.findViewById(id);
      if (receiveAddressText == null) {
        break missingId;
      }

      id = R.id.tv_service_content;
      TextView serviceContentText = (TextView) rootView.findViewById(id);
      if (serviceContentText == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView submitText = (TextView) rootView.findViewById(id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.tv_use_coupon;
      TextView useCouponText = (TextView) rootView.findViewById(id);
      if (useCouponText == null) {
        break missingId;
      }

      // Reached only when all 31 lookups found a view. The root is cast to LinearLayout here, so
      // binding a root of another type fails with ClassCastException.
      return new DtdActivityEditHelpBinding((LinearLayout) rootView, remark, agreeCheck,
          timeTodayIcon, timeTomorrowIcon, agreeLayout, availableCouponLayout, chargeContentLayout,
          chargeRuleLayout, contentContainer, couponLayout, couponMoneyLayout, receiveAddressLayout,
          serviceContentContainer, timeTodayLayout, timeTomorrowLayout, useCouponLayout, photoList,
          serviceList, useCouponList, refreshLayout, titleBar, agreeText, availableCouponText,
          chargeRuleText, couponMoneyText, emptyCouponText, moneyText, receiveAddressText,
          serviceContentText, submitText, useCouponText);
    }
    // Example: if every view through tv_coupon_money exists but tv_empty_coupon is missing, id is
    // R.id.tv_empty_coupon, and getResourceName yields its full "package:id/tv_empty_coupon" form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, not an IllegalStateException, so callers catching a missing view
    // must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
