/*
 * Holds the views of one inflated layout: two shadowed info boxes, two row containers, a
 * RecyclerView, a NestedScrollView inside a SmartRefreshLayout, a title bar and two text views.
 * The inflate overloads only produce a root view and pass it to bind, which finds all ten children
 * and then calls the private constructor. An instance therefore exists only when every listed view
 * was present.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.base.widget.shadow.ShadowLinearLayout;
import com.eltenor.owner.base.widget.titlebar.TitleBar;
import com.eltenor.owner.bundle.dtd.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * All fields are final and set once, so a binding keeps referring to the views it found even if
 * the tree later changes.
 */
public final class DtdActivityRecordScheduleBinding implements ViewBinding {
  /**
   * The top-level view; reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShadowLinearLayout llOrderInfoContainer;

  @NonNull
  public final LinearLayout llOrderNoContainer;

  @NonNull
  public final LinearLayout llOrderStateContainer;

  @NonNull
  public final ShadowLinearLayout llScheduleInfoContainer;

  @NonNull
  public final RecyclerView rvSchedule;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout srlMain;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderState;

  /**
   * Private, so the only way to obtain an instance is through bind.
   */
  private DtdActivityRecordScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull ShadowLinearLayout llOrderInfoContainer, @NonNull LinearLayout llOrderNoContainer,
      @NonNull LinearLayout llOrderStateContainer,
      @NonNull ShadowLinearLayout llScheduleInfoContainer, @NonNull RecyclerView rvSchedule,
      @NonNull NestedScrollView scrollView, @NonNull SmartRefreshLayout srlMain,
      @NonNull TitleBar titleBar, @NonNull TextView tvOrderNo, @NonNull TextView tvOrderState) {
    this.rootView = rootView;
    this.llOrderInfoContainer = llOrderInfoContainer;
    this.llOrderNoContainer = llOrderNoContainer;
    this.llOrderStateContainer = llOrderStateContainer;
    this.llScheduleInfoContainer = llScheduleInfoContainer;
    this.rvSchedule = rvSchedule;
    this.scrollView = scrollView;
    this.srlMain = srlMain;
    this.titleBar = titleBar;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderState = tvOrderState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DtdActivityRecordScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DtdActivityRecordScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent is used only for layout parameters; attaching happens
    // below when asked.
    View root = inflater.inflate(R.layout.dtd_activity_record_schedule, parent, false);
    // A null parent with attachToParent true makes this addView call throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DtdActivityRecordScheduleBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // id always holds the lookup in progress; if rv_schedule is absent, the search stops at the
    // fifth of ten and scroll_view through tv_order_state are not looked up.
    missingId: {
      id = R.id.ll_order_info_container;
      ShadowLinearLayout llOrderInfoContainer = rootView.findViewById(id);
      if (llOrderInfoContainer == null) {
        break missingId;
      }

      id = R.id.ll_order_no_container;
      LinearLayout llOrderNoContainer = rootView.findViewById(id);
      if (llOrderNoContainer == null) {
        break missingId;
      }

      id = R.id.ll_order_state_container;
      LinearLayout llOrderStateContainer = rootView.findViewById(id);
      if (llOrderStateContainer == null) {
        break missingId;
      }

      id = R.id.ll_schedule_info_container;
      ShadowLinearLayout llScheduleInfoContainer = rootView.findViewById(id);
      if (llScheduleInfoContainer == null) {
        break missingId;
      }

      id = R.id.rv_schedule;
      RecyclerView rvSchedule = rootView.findViewById(id);
      if (rvSchedule == null) {
        break missingId;
      }

      // scroll_view, srl_main and title_bar also appear in DtdActivityRecordDetailBinding; each
      // lookup is confined to this rootView, so the shared names do not clash.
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

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      TextView tvOrderState = rootView.findViewById(id);
      if (tvOrderState == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all ten views are found, so a root of another
      // type throws a ClassCastException, not the missing-view message.
      return new DtdActivityRecordScheduleBinding((LinearLayout) rootView, llOrderInfoContainer,
          llOrderNoContainer, llOrderStateContainer, llScheduleInfoContainer, rvSchedule,
          scrollView, srlMain, titleBar, tvOrderNo, tvOrderState);
    }
    // Reached only through a break, when id is the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full package:type/entry name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
