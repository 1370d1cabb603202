/*
 * Inflates the meter_fee_activity_main layout and holds typed references to its views, so callers
 * read fields instead of repeating findViewById lookups. Both inflate overloads end in bind, which
 * looks up each required child under the given root in a fixed order. If a child is absent, bind
 * stops at the first one and throws with that view's resource name; otherwise it builds the
 * binding object. The root must be a LinearLayout, and no field changes after construction.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;
import com.eltenor.owner.base.widget.shadow.ShadowLinearLayout;
import com.eltenor.owner.base.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The constructor is private, so instances come only from bind, and every view field is non-null
 * whenever bind returns.
 */
public final class MeterFeeActivityMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ConstraintLayout houseInfo;

  @NonNull
  public final ImageView houseMoreImage;

  @NonNull
  public final ShadowLinearLayout charge;

  @NonNull
  public final ShadowLinearLayout chargeRecord;

  @NonNull
  public final ShadowLinearLayout deductionRecord;

  @NonNull
  public final ShadowLinearLayout refundRecord;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView houseLabel;

  @NonNull
  public final TextView houseName;

  private MeterFeeActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clHouseInfo, @NonNull ImageView ivHouseMore,
      @NonNull ShadowLinearLayout slCharge, @NonNull ShadowLinearLayout slChargeRecord,
      @NonNull ShadowLinearLayout slDeductionRecord, @NonNull ShadowLinearLayout slRefundRecord,
      @NonNull SmartRefreshLayout srlMain, @NonNull TitleBar titleBar, @NonNull TextView tvHouseLabel,
      @NonNull TextView tvHouseName) {
    // Parameter names follow the layout ids (clHouseInfo for cl_house_info, srlMain for srl_main),
    // while the public fields use shorter names.
    this.root = rootView;
    this.houseInfo = clHouseInfo;
    this.houseMoreImage = ivHouseMore;
    this.charge = slCharge;
    this.chargeRecord = slChargeRecord;
    this.deductionRecord = slDeductionRecord;
    this.refundRecord = slRefundRecord;
    this.refreshLayout = srlMain;
    this.titleBar = titleBar;
    this.houseLabel = tvHouseLabel;
    this.houseName = tvHouseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MeterFeeActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeterFeeActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView returns the layout's own root
    // view; inflating with true would return the parent instead, which bind could not use. A
    // non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.meter_fee_activity_main, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeterFeeActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the error code below, with id still
    // holding the id that was being searched. Reaching the return inside the block means all ten
    // views were found.
    missingId: {
      id = R.id.cl_house_info;
      // findViewById searches rootView and all of its descendants, so a view nested at any depth
      // is found. The checks run in this order, and only the first absent view is reported.
      ConstraintLayout houseInfo = rootView.findViewById(id);
      if (houseInfo == null) {
        break missingId;
      }

      id = R.id.iv_house_more;
      ImageView houseMoreImage = rootView.findViewById(id);
      if (houseMoreImage == null) {
        break missingId;
      }

      id = R.id.sl_charge;
      ShadowLinearLayout charge = rootView.findViewById(id);
      if (charge == null) {
        break missingId;
      }

      id = R.id.sl_charge_record;
      ShadowLinearLayout chargeRecord = rootView.findViewById(id);
      if (chargeRecord == null) {
        break missingId;
      }

      id = R.id.sl_deduction_record;
      ShadowLinearLayout deductionRecord = rootView.findViewById(id);
      if (deductionRecord == null) {
        break missingId;
      }

      id = R.id.sl_refund_record;
      ShadowLinearLayout refundRecord = rootView.findViewById(id);
      if (refundRecord == null) {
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

      id = R.id.tv_house_label;
      TextView houseLabel = rootView.findViewById(id);
      if (houseLabel == null) {
        break missingId;
      }

      id = R.id.tv_house_name;
      TextView houseName = rootView.findViewById(id);
      if (houseName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, for example when
      // bind is given some view other than this layout's root.
      return new MeterFeeActivityMainBinding((LinearLayout) rootView, houseInfo, houseMoreImage,
          charge, chargeRecord, deductionRecord, refundRecord, refreshLayout, titleBar, houseLabel,
          houseName);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if
    // tv_house_label were absent, the message would end in a name containing id/tv_house_label
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
