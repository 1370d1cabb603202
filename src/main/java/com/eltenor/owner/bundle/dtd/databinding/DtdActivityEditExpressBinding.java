/*
 * Gives typed access to the views of the dtd_activity_edit_express layout so callers need no
 * lookups of their own. inflate inflates that layout and passes its root to bind, or a caller runs
 * bind on a root it already has. bind looks up 52 required views and stops at the first missing id
 * by throwing a NullPointerException that names it. Otherwise it passes all 52 by position to the
 * private constructor. The constructor stores them, then looks up 47 more ids against the same
 * root without null checks, so those fields can be null. Every field is final and set once, in the
 * constructor.
 */
package com.eltenor.owner.bundle.dtd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.base.widget.shadow.ShadowLinearLayout;
import com.eltenor.owner.base.widget.titlebar.TitleBar;
import com.eltenor.owner.bundle.dtd.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The class is final and its constructor private, so bind and the two inflate methods are the only
 * ways to get an instance. Its only ViewBinding duty is getRoot.
 */
public final class DtdActivityEditExpressBinding implements ViewBinding {
    /**
     * This is the view bind received, cast to LinearLayout. Every lookup in bind and in the
     * constructor searches its subtree, and findViewById also matches the root itself if the root
     * carries the id.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The fields from agree down to weight come from bind's checked lookups, so each is non-null
     * in any instance. Their declaration order differs from bind's lookup order but matches the
     * constructor's parameter order.
     */
    @NonNull
    public final LinearLayout agree;

    @NonNull
    public final ImageView agreeCheck;

    @NonNull
    public final TextView agreeText;

    @NonNull
    public final LinearLayout availableCoupon;

    @NonNull
    public final TextView availableCouponText;

    @NonNull
    public final LinearLayout chargeContent;

    @NonNull
    public final LinearLayout chargeRule;

    @NonNull
    public final TextView chargeRuleText;

    @NonNull
    public final LinearLayout contentContainer;

    /**
     * Bound from ll_coupon, the same id the constructor looks up again for llCoupon, so both
     * fields hold one view object.
     */
    @NonNull
    public final LinearLayout coupon;

    @NonNull
    public final LinearLayout couponMoney;

    @NonNull
    public final TextView couponMoneyText;

    @NonNull
    public final TextView emptyCouponText;

    /**
     * Bound from et_remark, the id also used for etRemark. Text, listeners or input filters set
     * through either field act on the same EditText.
     */
    @NonNull
    public final EditText remark;

    /**
     * Must be a ShadowLinearLayout in the layout even though its id has the ll_ prefix. bind
     * assigns the lookup result to this type.
     */
    @NonNull
    public final ShadowLinearLayout receiveAddress;

    @NonNull
    public final TextView receiveAddressText;

    @NonNull
    public final TextView receiveSiteCountText;

    @NonNull
    public final RecyclerView photoList;

    @NonNull
    public final TextView photoLabel;

    @NonNull
    public final TextView photoLabelRequired;

    /**
     * Bound from srl_main. smartRefreshLayout further down is looked up under a different id,
     * smart_refresh_layout, and its lookup is not checked.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView moneyText;

    @NonNull
    public final ConstraintLayout siteTypeCountContainer;

    @NonNull
    public final TextView siteTypeCodeLabel;

    @NonNull
    public final RecyclerView serviceList;

    @NonNull
    public final ShadowLinearLayout serviceContentContainer;

    @NonNull
    public final EditText siteCount;

    @NonNull
    public final LinearLayout siteCountLayout;

    @NonNull
    public final LinearLayout siteTypeCodeForm;

    @NonNull
    public final TextView siteTypeCodeName;

    /**
     * Typed as plain View, so any view class under v_site_type_code_selected_line is accepted.
     * Only View methods are available without a cast.
     */
    @NonNull
    public final View siteTypeCodeSelectedLine;

    @NonNull
    public final TextView siteTypeCountLabel;

    @NonNull
    public final TextView siteTypeCountName;

    @NonNull
    public final View siteTypeCountSelectedLine;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView useCouponText;

    /**
     * A FrameLayout from fl_site_count_add. ivAddCount and ivDecCount below are ImageViews from
     * other ids and need not be related to these two containers.
     */
    @NonNull
    public final FrameLayout siteCountAdd;

    @NonNull
    public final FrameLayout siteCountSub;

    @NonNull
    public final TextView serviceContentText;

    @NonNull
    public final LinearLayout siteTypeCountForm;

    @NonNull
    public final TextView submitText;

    /**
     * Together with siteTypeCodeForm, siteTypeCodeLabel, siteTypeCodeName and
     * siteTypeCodeSelectedLine, this mirrors the siteTypeCount group: each group has a container,
     * form, label, name and selected-line view.
     */
    @NonNull
    public final ConstraintLayout siteTypeCodeContainer;

    @NonNull
    public final RecyclerView siteAddressList;

    @NonNull
    public final TextView weightText;

    /**
     * Bound from iv_time_today. ivToday below comes from a separate id, iv_today, and is not
     * checked, so it can be null while this one is not.
     */
    @NonNull
    public final ImageView timeToday;

    @NonNull
    public final LinearLayout timeTodayLayout;

    @NonNull
    public final TextView siteAddressEditText;

    @NonNull
    public final ImageView timeTomorrow;

    @NonNull
    public final LinearLayout timeTomorrowLayout;

    @NonNull
    public final RecyclerView useCouponList;

    @NonNull
    public final LinearLayout useCoupon;

    @NonNull
    public final LinearLayout weight;

    /**
     * Stores views that bind() has already found, and does no checks of its own. Arguments are
     * matched by position, and many of them share a type such as TextView or LinearLayout.
     * Reordering parameters without reordering the call in bind() still compiles but wires the
     * wrong views to the wrong fields.
     */
    // Views that ui/activity/DtdExpressActivity looks up besides the ones above (by id, see the constructor).
  public final EditText etCount;

  public final EditText etRemark;

  public final ImageView ivAddCount;

  public final ImageView ivAgree;

  public final ImageView ivCodePickup;

  public final ImageView ivDecCount;

  public final ImageView ivToday;

  public final ImageView ivTomorrow;

  public final LinearLayout llCoupon;

  public final LinearLayout llCouponTitle;

  public final LinearLayout llInputCode;

  public final LinearLayout llMode2Content;

  public final LinearLayout llReduceOfCoupon;

  public final LinearLayout llToday;

  public final LinearLayout llTomorrow;

  public final FrameLayout loadViewContainer;

  public final LinearLayout lvSiteAddress;

  public final LinearLayout ly_notice;

  public final RelativeLayout rlChargeDetail;

  public final RelativeLayout rlCouponWrapper;

  public final RelativeLayout rlReceiveAddress;

  public final RelativeLayout rlServiceRule;

  public final RecyclerView rvAddresses;

  public final RecyclerView rvCoupons;

  public final RecyclerView rvPhotoContainer;

  public final RecyclerView rvServiceMenu;

  /**
   * Can be null even when refreshLayout is set, because the two come from different ids.
   */
  public final SmartRefreshLayout smartRefreshLayout;

  public final TextView tvAddAddress;

  public final TextView tvAgreementDesc;

  public final TextView tvCompennsateDesc;

  public final TextView tvCompensate;

  public final TextView tvCouponTitle;

  public final TextView tvHouseAddress;

  public final TextView tvModeDesc1;

  public final TextView tvModeDesc2;

  public final TextView tvModeNum1;

  public final TextView tvModeNum2;

  public final TextView tvNoCoupon;

  public final TextView tvNumberOfCoupon;

  public final TextView tvReduceOfCoupon;

  public final TextView tvSiteCount;

  public final TextView tvSubmit;

  public final TextView tvTotalPrice;

  public final TextView tvWeight;

  public final TextView tv_notice;

  public final View vMode1Indicator;

  public final View vMode2Indicator;

  /**
   * Only bind calls this, after each of the 52 arguments has passed its null check. The argument
   * rootView is the same object later stored in the rootView field, and the second round of
   * lookups searches it.
   */
  private DtdActivityEditExpressBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout agree,
          @NonNull ImageView agreeCheck, @NonNull TextView agreeText, @NonNull LinearLayout availableCoupon,
          @NonNull TextView availableCouponText, @NonNull LinearLayout chargeContent,
          @NonNull LinearLayout chargeRule, @NonNull TextView chargeRuleText,
          @NonNull LinearLayout contentContainer, @NonNull LinearLayout coupon,
          @NonNull LinearLayout couponMoney, @NonNull TextView couponMoneyText,
          @NonNull TextView emptyCouponText, @NonNull EditText remark,
          @NonNull ShadowLinearLayout receiveAddress, @NonNull TextView receiveAddressText,
          @NonNull TextView receiveSiteCountText, @NonNull RecyclerView photoList,
          @NonNull TextView photoLabel, @NonNull TextView photoLabelRequired,
          @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView moneyText,
          @NonNull ConstraintLayout siteTypeCountContainer, @NonNull TextView siteTypeCodeLabel,
          @NonNull RecyclerView serviceList, @NonNull ShadowLinearLayout serviceContentContainer,
          @NonNull EditText siteCount, @NonNull LinearLayout siteCountLayout,
          @NonNull LinearLayout siteTypeCodeForm, @NonNull TextView siteTypeCodeName,
          @NonNull View siteTypeCodeSelectedLine, @NonNull TextView siteTypeCountLabel,
          @NonNull TextView siteTypeCountName, @NonNull View siteTypeCountSelectedLine,
          @NonNull TitleBar titleBar, @NonNull TextView useCouponText,
          @NonNull FrameLayout siteCountAdd, @NonNull FrameLayout siteCountSub,
          @NonNull TextView serviceContentText, @NonNull LinearLayout siteTypeCountForm,
          @NonNull TextView submitText, @NonNull ConstraintLayout siteTypeCodeContainer,
          @NonNull RecyclerView siteAddressList, @NonNull TextView weightText,
          @NonNull ImageView timeToday, @NonNull LinearLayout timeTodayLayout,
          @NonNull TextView siteAddressEditText, @NonNull ImageView timeTomorrow,
          @NonNull LinearLayout timeTomorrowLayout, @NonNull RecyclerView useCouponList,
          @NonNull LinearLayout useCoupon, @NonNull LinearLayout weight) {
        this.rootView = rootView;
        this.agree = agree;
        this.agreeCheck = agreeCheck;
        this.agreeText = agreeText;
        this.availableCoupon = availableCoupon;
        this.availableCouponText = availableCouponText;
        this.chargeContent = chargeContent;
        this.chargeRule = chargeRule;
        this.chargeRuleText = chargeRuleText;
        this.contentContainer = contentContainer;
        this.coupon = coupon;
        this.couponMoney = couponMoney;
        this.couponMoneyText = couponMoneyText;
        this.emptyCouponText = emptyCouponText;
        this.remark = remark;
        this.receiveAddress = receiveAddress;
        this.receiveAddressText = receiveAddressText;
        this.receiveSiteCountText = receiveSiteCountText;
        this.photoList = photoList;
        this.photoLabel = photoLabel;
        this.photoLabelRequired = photoLabelRequired;
        this.refreshLayout = refreshLayout;
        this.moneyText = moneyText;
        this.siteTypeCountContainer = siteTypeCountContainer;
        this.siteTypeCodeLabel = siteTypeCodeLabel;
        this.serviceList = serviceList;
        this.serviceContentContainer = serviceContentContainer;
        this.siteCount = siteCount;
        this.siteCountLayout = siteCountLayout;
        this.siteTypeCodeForm = siteTypeCodeForm;
        this.siteTypeCodeName = siteTypeCodeName;
        this.siteTypeCodeSelectedLine = siteTypeCodeSelectedLine;
        this.siteTypeCountLabel = siteTypeCountLabel;
        this.siteTypeCountName = siteTypeCountName;
        this.siteTypeCountSelectedLine = siteTypeCountSelectedLine;
        this.titleBar = titleBar;
        this.useCouponText = useCouponText;
        this.siteCountAdd = siteCountAdd;
        this.siteCountSub = siteCountSub;
        this.serviceContentText = serviceContentText;
        this.siteTypeCountForm = siteTypeCountForm;
        this.submitText = submitText;
        this.siteTypeCodeContainer = siteTypeCodeContainer;
        this.siteAddressList = siteAddressList;
        this.weightText = weightText;
        this.timeToday = timeToday;
        this.timeTodayLayout = timeTodayLayout;
        this.siteAddressEditText = siteAddressEditText;
        this.timeTomorrow = timeTomorrow;
        this.timeTomorrowLayout = timeTomorrowLayout;
        this.useCouponList = useCouponList;
        this.useCoupon = useCoupon;
        this.weight = weight;
        // The Express screen's own views; et_remark, ll_coupon, tv_submit and tv_weight are the views above.
        this.etCount = rootView.findViewById(R.id.et_count);
        this.etRemark = rootView.findViewById(R.id.et_remark);
        this.ivAddCount = rootView.findViewById(R.id.iv_add_count);
        this.ivAgree = rootView.findViewById(R.id.iv_agree);
        this.ivCodePickup = rootView.findViewById(R.id.iv_code_pickup);
        this.ivDecCount = rootView.findViewById(R.id.iv_dec_count);
        this.ivToday = rootView.findViewById(R.id.iv_today);
        this.ivTomorrow = rootView.findViewById(R.id.iv_tomorrow);
        this.llCoupon = rootView.findViewById(R.id.ll_coupon);
        this.llCouponTitle = rootView.findViewById(R.id.ll_coupon_title);
        this.llInputCode = rootView.findViewById(R.id.ll_input_code);
        this.llMode2Content = rootView.findViewById(R.id.ll_mode2_content);
        this.llReduceOfCoupon = rootView.findViewById(R.id.ll_reduce_of_coupon);
        this.llToday = rootView.findViewById(R.id.ll_today);
        this.llTomorrow = rootView.findViewById(R.id.ll_tomorrow);
        this.loadViewContainer = rootView.findViewById(R.id.load_view_container);
        this.lvSiteAddress = rootView.findViewById(R.id.lv_site_address);
        this.ly_notice = rootView.findViewById(R.id.ly_notice);
        this.rlChargeDetail = rootView.findViewById(R.id.rl_charge_detail);
        this.rlCouponWrapper = rootView.findViewById(R.id.rl_coupon_wrapper);
        this.rlReceiveAddress = rootView.findViewById(R.id.rl_receive_address);
        this.rlServiceRule = rootView.findViewById(R.id.rl_service_rule);
        this.rvAddresses = rootView.findViewById(R.id.rv_addresses);
        this.rvCoupons = rootView.findViewById(R.id.rv_coupons);
        this.rvPhotoContainer = rootView.findViewById(R.id.rv_photo_container);
        this.rvServiceMenu = rootView.findViewById(R.id.rv_service_menu);
        // smart_refresh_layout is not one of bind's required ids. This field is null whenever that
        // id is absent from the tree, even though srl_main was found.
        this.smartRefreshLayout = rootView.findViewById(R.id.smart_refresh_layout);
        this.tvAddAddress = rootView.findViewById(R.id.tv_add_address);
        this.tvAgreementDesc = rootView.findViewById(R.id.tv_agreement_desc);
        this.tvCompennsateDesc = rootView.findViewById(R.id.tv_compennsate_desc);
        this.tvCompensate = rootView.findViewById(R.id.tv_compensate);
        this.tvCouponTitle = rootView.findViewById(R.id.tv_coupon_title);
        this.tvHouseAddress = rootView.findViewById(R.id.tv_house_address);
        this.tvModeDesc1 = rootView.findViewById(R.id.tv_mode_desc1);
        this.tvModeDesc2 = rootView.findViewById(R.id.tv_mode_desc2);
        this.tvModeNum1 = rootView.findViewById(R.id.tv_mode_num1);
        this.tvModeNum2 = rootView.findViewById(R.id.tv_mode_num2);
        this.tvNoCoupon = rootView.findViewById(R.id.tv_no_coupon);
        this.tvNumberOfCoupon = rootView.findViewById(R.id.tv_number_of_coupon);
        this.tvReduceOfCoupon = rootView.findViewById(R.id.tv_reduce_of_coupon);
        this.tvSiteCount = rootView.findViewById(R.id.tv_site_count);
        this.tvSubmit = rootView.findViewById(R.id.tv_submit);
        this.tvTotalPrice = rootView.findViewById(R.id.tv_total_price);
        this.tvWeight = rootView.findViewById(R.id.tv_weight);
        this.tv_notice = rootView.findViewById(R.id.tv_notice);
        this.vMode1Indicator = rootView.findViewById(R.id.v_mode1_indicator);
        this.vMode2Indicator = rootView.findViewById(R.id.v_mode2_indicator);
    }

    /**
     * Implements ViewBinding.getRoot with the stored root. After inflate with a parent, this is
     * still the inflated layout, never the parent.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The returned LinearLayout is the object bind cast at the end of its lookups.
        return rootView;
    }

    /**
     * Inflates with no parent. The root's layout_ attributes then have no parent to build
     * LayoutParams from, and the caller must attach the returned root itself.
     */
    @NonNull
    public static DtdActivityEditExpressBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes attachToParent as false, so the null parent is never dereferenced.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly. When it is false, parent is only consulted for LayoutParams and can be null.
     */
    @NonNull
    public static DtdActivityEditExpressBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent lets the inflater build LayoutParams from the root's layout_ attributes.
        // Passing false makes inflate return the layout's own root rather than parent, and that
        // root is what bind needs to search and cast.
        View root = inflater.inflate(R.layout.dtd_activity_edit_express, parent, false);
        // A manual addView gives the same attachment that attachToRoot true would, but keeps root
        // pointing at the inflated layout instead of at parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach. If a required view is missing, the exception comes out with
        // root already added to parent.
        return bind(root);
    }

    /**
     * Expects the root of the dtd_activity_edit_express layout, or any LinearLayout whose tree
     * holds all 52 required ids. Each lookup infers its type from the variable it is assigned to,
     * so a view of another class under an id fails with ClassCastException at that assignment, not
     * with the missing-view error.
     */
    @NonNull
    public static DtdActivityEditExpressBinding bind(@NonNull View rootView) {
        // Looks up every required view in turn; the first missing one is reported by its resource name.
        int id;
        // The labeled block lets each failed check jump past the return straight to the exception
        // code, with id still holding the failing resource. Success leaves through the return, so
        // the code after the block runs only on failure.
        missingId: {
            // The checks run in alphabetical order of id name, and only the first gap is reported.
            // With both et_site_count and tv_money missing, the message names et_site_count,
            // because its check comes earlier.
            id = R.id.cl_site_type_code_container;
            ConstraintLayout siteTypeCodeContainer = rootView.findViewById(id);
            if (siteTypeCodeContainer == null) {
                break missingId;
            }

            id = R.id.cl_site_type_count_container;
            ConstraintLayout siteTypeCountContainer = rootView.findViewById(id);
            if (siteTypeCountContainer == null) {
                break missingId;
            }

            // The same view the constructor later stores a second time as etRemark.
            id = R.id.et_remark;
            EditText remark = rootView.findViewById(id);
            if (remark == null) {
                break missingId;
            }

            id = R.id.et_site_count;
            EditText siteCount = rootView.findViewById(id);
            if (siteCount == null) {
                break missingId;
            }

            id = R.id.fl_site_count_add;
            FrameLayout siteCountAdd = rootView.findViewById(id);
            if (siteCountAdd == null) {
                break missingId;
            }

            id = R.id.fl_site_count_sub;
            FrameLayout siteCountSub = rootView.findViewById(id);
            if (siteCountSub == null) {
                break missingId;
            }

            id = R.id.iv_agree_check;
            ImageView agreeCheck = rootView.findViewById(id);
            if (agreeCheck == null) {
                break missingId;
            }

            id = R.id.iv_time_today;
            ImageView timeToday = rootView.findViewById(id);
            if (timeToday == null) {
                break missingId;
            }

            id = R.id.iv_time_tomorrow;
            ImageView timeTomorrow = rootView.findViewById(id);
            if (timeTomorrow == null) {
                break missingId;
            }

            id = R.id.ll_agree;
            LinearLayout agree = rootView.findViewById(id);
            if (agree == null) {
                break missingId;
            }

            id = R.id.ll_available_coupon;
            LinearLayout availableCoupon = rootView.findViewById(id);
            if (availableCoupon == null) {
                break missingId;
            }

            id = R.id.ll_charge_content;
            LinearLayout chargeContent = rootView.findViewById(id);
            if (chargeContent == null) {
                break missingId;
            }

            id = R.id.ll_charge_rule;
            LinearLayout chargeRule = rootView.findViewById(id);
            if (chargeRule == null) {
                break missingId;
            }

            id = R.id.ll_content_container;
            LinearLayout contentContainer = rootView.findViewById(id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.ll_coupon;
            LinearLayout coupon = rootView.findViewById(id);
            if (coupon == null) {
                break missingId;
            }

            id = R.id.ll_coupon_money;
            LinearLayout couponMoney = rootView.findViewById(id);
            if (couponMoney == null) {
                break missingId;
            }

            // A plain LinearLayout under ll_receive_address would throw ClassCastException here,
            // before its null check could report anything.
            id = R.id.ll_receive_address;
            ShadowLinearLayout receiveAddress = rootView.findViewById(id);
            if (receiveAddress == null) {
                break missingId;
            }

            id = R.id.ll_service_content_container;
            ShadowLinearLayout serviceContentContainer = rootView.findViewById(id);
            if (serviceContentContainer == null) {
                break missingId;
            }

            id = R.id.ll_site_count;
            LinearLayout siteCountLayout = rootView.findViewById(id);
            if (siteCountLayout == null) {
                break missingId;
            }

            id = R.id.ll_site_type_code_form_container;
            LinearLayout siteTypeCodeForm = rootView.findViewById(id);
            if (siteTypeCodeForm == null) {
                break missingId;
            }

            id = R.id.ll_site_type_count_form_container;
            LinearLayout siteTypeCountForm = rootView.findViewById(id);
            if (siteTypeCountForm == null) {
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
            LinearLayout useCoupon = rootView.findViewById(id);
            if (useCoupon == null) {
                break missingId;
            }

            id = R.id.ll_weight;
            LinearLayout weight = rootView.findViewById(id);
            if (weight == null) {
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

            id = R.id.rv_site_address;
            RecyclerView siteAddressList = rootView.findViewById(id);
            if (siteAddressList == null) {
                break missingId;
            }

            id = R.id.rv_use_coupon;
            RecyclerView useCouponList = rootView.findViewById(id);
            if (useCouponList == null) {
                break missingId;
            }

            // The required refresh view is srl_main. The constructor's smart_refresh_layout lookup
            // is separate and may yield null.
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

            id = R.id.tv_photo_label;
            TextView photoLabel = rootView.findViewById(id);
            if (photoLabel == null) {
                break missingId;
            }

            id = R.id.tv_photo_label_required;
            TextView photoLabelRequired = rootView.findViewById(id);
            if (photoLabelRequired == null) {
                break missingId;
            }

            id = R.id.tv_receive_address;
            TextView receiveAddressText = rootView.findViewById(id);
            if (receiveAddressText == null) {
                break missingId;
            }

            id = R.id.tv_receive_site_count;
            TextView receiveSiteCountText = rootView.findViewById(id);
            if (receiveSiteCountText == null) {
                break missingId;
            }

            id = R.id.tv_service_content;
            TextView serviceContentText = rootView.findViewById(id);
            if (serviceContentText == null) {
                break missingId;
            }

            id = R.id.tv_site_address_edit;
            TextView siteAddressEditText = rootView.findViewById(id);
            if (siteAddressEditText == null) {
                break missingId;
            }

            id = R.id.tv_site_type_code_label;
            TextView siteTypeCodeLabel = rootView.findViewById(id);
            if (siteTypeCodeLabel == null) {
                break missingId;
            }

            id = R.id.tv_site_type_code_name;
            TextView siteTypeCodeName = rootView.findViewById(id);
            if (siteTypeCodeName == null) {
                break missingId;
            }

            id = R.id.tv_site_type_count_label;
            TextView siteTypeCountLabel = rootView.findViewById(id);
            if (siteTypeCountLabel == null) {
                break missingId;
            }

            id = R.id.tv_site_type_count_name;
            TextView siteTypeCountName = rootView.findViewById(id);
            if (siteTypeCountName == null) {
                break missingId;
            }

            // tv_submit is looked up again, unchecked, for tvSubmit, and tv_weight below for
            // tvWeight. Each pair ends up holding one view.
            id = R.id.tv_submit;
            TextView submitText = rootView.findViewById(id);
            if (submitText == null) {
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

            // Both selected-line views are typed View, so these two checks only test that the id
            // exists, not the view's class.
            id = R.id.v_site_type_code_selected_line;
            View siteTypeCodeSelectedLine = rootView.findViewById(id);
            if (siteTypeCodeSelectedLine == null) {
                break missingId;
            }

            id = R.id.v_site_type_count_selected_line;
            View siteTypeCountSelectedLine = rootView.findViewById(id);
            if (siteTypeCountSelectedLine == null) {
                break missingId;
            }

            // Reached only when all 52 lookups returned views. The cast to LinearLayout is the one
            // check left. A root of another class with every id present throws ClassCastException
            // here, not the missing-view exception.
            return new DtdActivityEditExpressBinding((LinearLayout) rootView, agree, agreeCheck,
                    agreeText, availableCoupon, availableCouponText, chargeContent, chargeRule,
                    chargeRuleText, contentContainer, coupon, couponMoney, couponMoneyText,
                    emptyCouponText, remark, receiveAddress, receiveAddressText, receiveSiteCountText,
                    photoList, photoLabel, photoLabelRequired, refreshLayout, moneyText,
                    siteTypeCountContainer, siteTypeCodeLabel, serviceList, serviceContentContainer,
                    siteCount, siteCountLayout, siteTypeCodeForm, siteTypeCodeName,
                    siteTypeCodeSelectedLine, siteTypeCountLabel, siteTypeCountName,
                    siteTypeCountSelectedLine, titleBar, useCouponText, siteCountAdd, siteCountSub,
                    serviceContentText, siteTypeCountForm, submitText, siteTypeCodeContainer,
                    siteAddressList, weightText, timeToday, timeTodayLayout, siteAddressEditText,
                    timeTomorrow, timeTomorrowLayout, useCouponList, useCoupon, weight);
        }
        // Runs only after a break, with id set to the lookup that failed. getResourceName returns
        // it in package:type/entry form, so a missing et_site_count is reported as its package
        // followed by id/et_site_count. If id has no entry in rootView's resources,
        // getResourceName throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown although nothing null was dereferenced. A caller that
        // wants to handle a layout lacking one of the required views must catch this type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
