/*
 * Holds the views of one inflated layout: a tab strip, a SmartRefreshLayout around a
 * NestedScrollView, a title bar, a remark box and six text views. Both inflate overloads finish in
 * bind, and bind is the only caller of the private constructor. bind checks every child before any
 * object is built, so an instance never carries a null view.
 */
package com.eltenor.owner.bundle.dtd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.base.widget.shadow.ShadowLinearLayout;
import com.eltenor.owner.base.widget.tablayout.CommonScrollTabLayout;
import com.eltenor.owner.base.widget.titlebar.TitleBar;
import com.eltenor.owner.bundle.dtd.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DtdActivityRecordDetailBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonScrollTabLayout ctState;

  @NonNull
  public final LinearLayout llOptContainer;

  @NonNull
  public final ShadowLinearLayout llRemarkContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout srlMain;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvReceiveNo;

  @NonNull
  public final TextView tvReceiveYes;

  @NonNull
  public final TextView tvRemark;

  /**
   * Private, so instances come only from bind after every argument has been found.
   */
  private DtdActivityRecordDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CommonScrollTabLayout ctState, @NonNull LinearLayout llOptContainer,
      @NonNull ShadowLinearLayout llRemarkContainer, @NonNull NestedScrollView scrollView,
      @NonNull SmartRefreshLayout srlMain, @NonNull TitleBar titleBar, @NonNull TextView tvCancel,
      @NonNull TextView tvEvaluate, @NonNull TextView tvPay, @NonNull TextView tvReceiveNo,
      @NonNull TextView tvReceiveYes, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.ctState = ctState;
    this.llOptContainer = llOptContainer;
    this.llRemarkContainer = llRemarkContainer;
    this.scrollView = scrollView;
    this.srlMain = srlMain;
    this.titleBar = titleBar;
    this.tvCancel = tvCancel;
    this.tvEvaluate = tvEvaluate;
    this.tvPay = tvPay;
    this.tvReceiveNo = tvReceiveNo;
    this.tvReceiveYes = tvReceiveYes;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached; the caller must place it.
   */
  @NonNull
  public static DtdActivityRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DtdActivityRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets LayoutInflater build layout parameters that
    // fit the parent, while attaching is left to the next step.
    View root = inflater.inflate(R.layout.dtd_activity_record_detail, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView is called on null and a
    // NullPointerException follows.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true the root is already in the parent here, so a missing child
    // throws after the root has been added.
    return bind(root);
  }

  @NonNull
  public static DtdActivityRecordDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // id is set before each findViewById, so at a break it still holds the id that failed; if
    // tv_pay is absent, the lookups stop at the ninth of twelve and the last three are never
    // searched.
    missingId: {
      id = R.id.ct_state;
      CommonScrollTabLayout ctState = rootView.findViewById(id);
      if (ctState == null) {
        break missingId;
      }

      id = R.id.ll_opt_container;
      LinearLayout llOptContainer = rootView.findViewById(id);
      if (llOptContainer == null) {
        break missingId;
      }

      id = R.id.ll_remark_container;
      ShadowLinearLayout llRemarkContainer = rootView.findViewById(id);
      if (llRemarkContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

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

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_evaluate;
      TextView tvEvaluate = rootView.findViewById(id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_receive_no;
      TextView tvReceiveNo = rootView.findViewById(id);
      if (tvReceiveNo == null) {
        break missingId;
      }

      id = R.id.tv_receive_yes;
      TextView tvReceiveYes = rootView.findViewById(id);
      if (tvReceiveYes == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      // The root is cast only here, after all twelve lookups succeed, so a root that is not a
      // LinearLayout fails with a ClassCastException instead of the missing-view message.
      return new DtdActivityRecordDetailBinding((LinearLayout) rootView, ctState, llOptContainer,
          llRemarkContainer, scrollView, srlMain, titleBar, tvCancel, tvEvaluate, tvPay,
          tvReceiveNo, tvReceiveYes, tvRemark);
    }
    // getResourceName returns the package:type/entry form, so the message carries the full id
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null is what lets bind and both inflate overloads promise a
    // non-null result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
