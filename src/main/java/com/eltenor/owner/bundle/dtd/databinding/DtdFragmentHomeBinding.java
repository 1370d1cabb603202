/*
 * Holds typed references to the root LinearLayout of the dtd_fragment_home layout and to twenty
 * views inside it. These include a refresh layout, a banner pager with its indicator, a notice
 * marquee, a menu RecyclerView, four menu entries and the text views of a recent record. The
 * inflate methods create the tree and hand it to bind, which resolves each child by id in a fixed
 * order. The holder is built only if every lookup succeeds; otherwise the first missing id is
 * reported.
 */
package com.eltenor.owner.bundle.dtd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.base.widget.marqueeview.MarqueeView;
import com.eltenor.owner.base.widget.shadow.ShadowLinearLayout;
import com.eltenor.owner.bundle.dtd.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

public final class DtdFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager bvpMain;

  @NonNull
  public final IndicatorView bvpMainIndicator;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final ShadowLinearLayout flMenu;

  @NonNull
  public final LinearLayout llContentContainer;

  @NonNull
  public final LinearLayout llMenuExpress;

  @NonNull
  public final LinearLayout llMenuHelp;

  @NonNull
  public final LinearLayout llMenuShopping;

  @NonNull
  public final LinearLayout llMenuTakeAway;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llRecentRecordContainer;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final MarqueeView mvNotice;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final SmartRefreshLayout srlMain;

  @NonNull
  public final TextView tvRecentRecordContent;

  @NonNull
  public final TextView tvRecentRecordCreateTime;

  @NonNull
  public final TextView tvRecentRecordDetail;

  @NonNull
  public final TextView tvRecentRecordState;

  @NonNull
  public final TextView tvRecentRecordTitle;

  /**
   * The private constructor only stores references. The single way to get an instance is bind,
   * which guarantees each argument was found in the tree.
   */
  private DtdFragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull BannerViewPager bvpMain,
      @NonNull IndicatorView bvpMainIndicator, @NonNull ConstraintLayout clBanner,
      @NonNull ShadowLinearLayout flMenu, @NonNull LinearLayout llContentContainer,
      @NonNull LinearLayout llMenuExpress, @NonNull LinearLayout llMenuHelp,
      @NonNull LinearLayout llMenuShopping, @NonNull LinearLayout llMenuTakeAway,
      @NonNull LinearLayout llNotice, @NonNull LinearLayout llRecentRecordContainer,
      @NonNull LinearLayout llRecord, @NonNull MarqueeView mvNotice, @NonNull RecyclerView rvMenu,
      @NonNull SmartRefreshLayout srlMain, @NonNull TextView tvRecentRecordContent,
      @NonNull TextView tvRecentRecordCreateTime, @NonNull TextView tvRecentRecordDetail,
      @NonNull TextView tvRecentRecordState, @NonNull TextView tvRecentRecordTitle) {
    this.rootView = rootView;
    this.bvpMain = bvpMain;
    this.bvpMainIndicator = bvpMainIndicator;
    this.clBanner = clBanner;
    this.flMenu = flMenu;
    this.llContentContainer = llContentContainer;
    this.llMenuExpress = llMenuExpress;
    this.llMenuHelp = llMenuHelp;
    this.llMenuShopping = llMenuShopping;
    this.llMenuTakeAway = llMenuTakeAway;
    this.llNotice = llNotice;
    this.llRecentRecordContainer = llRecentRecordContainer;
    this.llRecord = llRecord;
    this.mvNotice = mvNotice;
    this.rvMenu = rvMenu;
    this.srlMain = srlMain;
    this.tvRecentRecordContent = tvRecentRecordContent;
    this.tvRecentRecordCreateTime = tvRecentRecordCreateTime;
    this.tvRecentRecordDetail = tvRecentRecordDetail;
    this.tvRecentRecordState = tvRecentRecordState;
    this.tvRecentRecordTitle = tvRecentRecordTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, now typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static DtdFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DtdFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to size the root's layout parameters. attachToRoot
    // stays false so that the returned view is the root itself.
    View root = inflater.inflate(R.layout.dtd_fragment_home, parent, false);
    if (attachToParent) {
      // Attaching manually requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DtdFragmentHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is written before its lookup, so when a check fails the value left in id names
    // exactly the view that was not found. For example, if mv_notice is the first absent view, id
    // equals R.id.mv_notice on exit.
    missingId: {
      // findViewById is generic and casts to the declared local type. If a view with this id
      // exists but is not a BannerViewPager, a ClassCastException is thrown instead of the
      // missing-view error.
      id = R.id.bvp_main;
      BannerViewPager bvpMain = rootView.findViewById(id);
      if (bvpMain == null) {
        break missingId;
      }

      id = R.id.bvp_main_indicator;
      IndicatorView bvpMainIndicator = rootView.findViewById(id);
      if (bvpMainIndicator == null) {
        break missingId;
      }

      id = R.id.cl_banner;
      ConstraintLayout clBanner = rootView.findViewById(id);
      if (clBanner == null) {
        break missingId;
      }

      // Despite its fl prefix, this view is looked up and stored as a ShadowLinearLayout. Changing
      // the layout's view type for fl_menu means changing this type too.
      id = R.id.fl_menu;
      ShadowLinearLayout flMenu = rootView.findViewById(id);
      if (flMenu == null) {
        break missingId;
      }

      id = R.id.ll_content_container;
      LinearLayout llContentContainer = rootView.findViewById(id);
      if (llContentContainer == null) {
        break missingId;
      }

      id = R.id.ll_menu_express;
      LinearLayout llMenuExpress = rootView.findViewById(id);
      if (llMenuExpress == null) {
        break missingId;
      }

      id = R.id.ll_menu_help;
      LinearLayout llMenuHelp = rootView.findViewById(id);
      if (llMenuHelp == null) {
        break missingId;
      }

      id = R.id.ll_menu_shopping;
      LinearLayout llMenuShopping = rootView.findViewById(id);
      if (llMenuShopping == null) {
        break missingId;
      }

      id = R.id.ll_menu_take_away;
      LinearLayout llMenuTakeAway = rootView.findViewById(id);
      if (llMenuTakeAway == null) {
        break missingId;
      }

      id = R.id.ll_notice;
      LinearLayout llNotice = rootView.findViewById(id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.ll_recent_record_container;
      LinearLayout llRecentRecordContainer = rootView.findViewById(id);
      if (llRecentRecordContainer == null) {
        break missingId;
      }

      id = R.id.ll_record;
      LinearLayout llRecord = rootView.findViewById(id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.mv_notice;
      MarqueeView mvNotice = rootView.findViewById(id);
      if (mvNotice == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      RecyclerView rvMenu = rootView.findViewById(id);
      if (rvMenu == null) {
        break missingId;
      }

      // The search covers rootView and all of its descendants, so views nested inside containers
      // bound earlier, such as cl_banner, are still found.
      id = R.id.srl_main;
      SmartRefreshLayout srlMain = rootView.findViewById(id);
      if (srlMain == null) {
        break missingId;
      }

      id = R.id.tv_recent_record_content;
      TextView tvRecentRecordContent = rootView.findViewById(id);
      if (tvRecentRecordContent == null) {
        break missingId;
      }

      id = R.id.tv_recent_record_create_time;
      TextView tvRecentRecordCreateTime = rootView.findViewById(id);
      if (tvRecentRecordCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_recent_record_detail;
      TextView tvRecentRecordDetail = rootView.findViewById(id);
      if (tvRecentRecordDetail == null) {
        break missingId;
      }

      id = R.id.tv_recent_record_state;
      TextView tvRecentRecordState = rootView.findViewById(id);
      if (tvRecentRecordState == null) {
        break missingId;
      }

      id = R.id.tv_recent_record_title;
      TextView tvRecentRecordTitle = rootView.findViewById(id);
      if (tvRecentRecordTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many share the type LinearLayout
      // or TextView, so swapping two of them would still compile but would bind the wrong views to
      // the fields.
      return new DtdFragmentHomeBinding((LinearLayout) rootView, bvpMain, bvpMainIndicator,
          clBanner, flMenu, llContentContainer, llMenuExpress, llMenuHelp, llMenuShopping,
          llMenuTakeAway, llNotice, llRecentRecordContainer, llRecord, mvNotice, rvMenu, srlMain,
          tvRecentRecordContent, tvRecentRecordCreateTime, tvRecentRecordDetail, tvRecentRecordState,
          tvRecentRecordTitle);
    }
    // Converts the numeric id into its package:id/entry name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, with the missing view's resource name appended to the fixed
    // prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
