/*
 * Gives typed, non-null references to the views of the main_home_fragment layout, so callers do
 * not need their own lookups. An instance is built only through bind. Either inflate overload
 * calls bind after inflating that layout, or a caller can run bind on a view it already has. bind
 * looks up every required id under the root in a fixed order and throws on the first one absent,
 * so a returned instance never has an unset field. The root must be a ConstraintLayout, because
 * bind casts it to that type and getRoot returns it as one.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;
import com.eltenor.owner.base.widget.marqueeview.MarqueeView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

public final class MainHomeFragmentBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as is rather than looked up. It is private and reached only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bvpMain and bvpMainIndicator are found independently under their own ids. Nothing in this
   * class links the indicator to either pager, so any pairing is set up by the code that uses the
   * binding.
   */
  @NonNull
  public final BannerViewPager bvpMain;

  @NonNull
  public final IndicatorView bvpMainIndicator;

  /**
   * A second BannerViewPager, told apart from bvpMain only by its id, so code that configures
   * pagers must choose the field rather than go by type.
   */
  @NonNull
  public final BannerViewPager bvpProperty;

  @NonNull
  public final FrameLayout cardMenu;

  @NonNull
  public final LinearLayout cardNotice;

  @NonNull
  public final ConstraintLayout clEvaluate;

  @NonNull
  public final ConstraintLayout clEvent;

  @NonNull
  public final ConstraintLayout clGuide;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clQuestion;

  @NonNull
  public final ConstraintLayout clRecommend;

  @NonNull
  public final FrameLayout flBc;

  @NonNull
  public final FrameLayout flFwz;

  @NonNull
  public final FrameLayout flNoticeContainer;

  @NonNull
  public final ImageView ivCurrentPunitArrow;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final RoundedImageView ivDtd;

  @NonNull
  public final LinearLayout llBcContainer;

  @NonNull
  public final LinearLayout llBcMore;

  @NonNull
  public final LinearLayout llCurrentPunit;

  @NonNull
  public final LinearLayout llEventContainer;

  @NonNull
  public final LinearLayout llFwzContainer;

  @NonNull
  public final LinearLayout llPlContainer;

  @NonNull
  public final LinearLayout llPlMore;

  @NonNull
  public final MarqueeView marqueeView;

  /**
   * The four RecyclerViews are only held here. Adapters and layout managers are left to the
   * caller, and a RecyclerView without a layout manager lays out no items.
   */
  @NonNull
  public final RecyclerView rvBc;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final RecyclerView rvPl;

  @NonNull
  public final NestedScrollView scrollMain;

  @NonNull
  public final SmartRefreshLayout srlMain;

  @NonNull
  public final TextView tvCurrentPunitTitle;

  @NonNull
  public final TextView tvEvaluateLabel;

  @NonNull
  public final TextView tvEventLabel;

  @NonNull
  public final TextView tvQuestionLabel;

  @NonNull
  public final TextView tvRecommendLabel;

  /**
   * Private, so bind is the only way to get an instance, and every view argument bind passes has
   * already passed its null check.
   */
  private MainHomeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bvpMain, @NonNull IndicatorView bvpMainIndicator,
      @NonNull BannerViewPager bvpProperty, @NonNull FrameLayout cardMenu,
      @NonNull LinearLayout cardNotice, @NonNull ConstraintLayout clEvaluate,
      @NonNull ConstraintLayout clEvent, @NonNull ConstraintLayout clGuide,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clQuestion,
      @NonNull ConstraintLayout clRecommend, @NonNull FrameLayout flBc, @NonNull FrameLayout flFwz,
      @NonNull FrameLayout flNoticeContainer, @NonNull ImageView ivCurrentPunitArrow,
      @NonNull ImageView ivCustomerService, @NonNull RoundedImageView ivDtd,
      @NonNull LinearLayout llBcContainer, @NonNull LinearLayout llBcMore,
      @NonNull LinearLayout llCurrentPunit, @NonNull LinearLayout llEventContainer,
      @NonNull LinearLayout llFwzContainer, @NonNull LinearLayout llPlContainer,
      @NonNull LinearLayout llPlMore, @NonNull MarqueeView marqueeView,
      @NonNull RecyclerView rvBc, @NonNull RecyclerView rvGoods, @NonNull RecyclerView rvMenu,
      @NonNull RecyclerView rvPl, @NonNull NestedScrollView scrollMain,
      @NonNull SmartRefreshLayout srlMain, @NonNull TextView tvCurrentPunitTitle,
      @NonNull TextView tvEvaluateLabel, @NonNull TextView tvEventLabel,
      @NonNull TextView tvQuestionLabel, @NonNull TextView tvRecommendLabel) {
    this.rootView = rootView;
    this.bvpMain = bvpMain;
    this.bvpMainIndicator = bvpMainIndicator;
    this.bvpProperty = bvpProperty;
    this.cardMenu = cardMenu;
    this.cardNotice = cardNotice;
    this.clEvaluate = clEvaluate;
    this.clEvent = clEvent;
    this.clGuide = clGuide;
    this.clHeader = clHeader;
    this.clQuestion = clQuestion;
    this.clRecommend = clRecommend;
    this.flBc = flBc;
    this.flFwz = flFwz;
    this.flNoticeContainer = flNoticeContainer;
    this.ivCurrentPunitArrow = ivCurrentPunitArrow;
    this.ivCustomerService = ivCustomerService;
    this.ivDtd = ivDtd;
    this.llBcContainer = llBcContainer;
    this.llBcMore = llBcMore;
    this.llCurrentPunit = llCurrentPunit;
    this.llEventContainer = llEventContainer;
    this.llFwzContainer = llFwzContainer;
    this.llPlContainer = llPlContainer;
    this.llPlMore = llPlMore;
    this.marqueeView = marqueeView;
    this.rvBc = rvBc;
    this.rvGoods = rvGoods;
    this.rvMenu = rvMenu;
    this.rvPl = rvPl;
    this.scrollMain = scrollMain;
    this.srlMain = srlMain;
    this.tvCurrentPunitTitle = tvCurrentPunitTitle;
    this.tvEvaluateLabel = tvEvaluateLabel;
    this.tvEventLabel = tvEventLabel;
    this.tvQuestionLabel = tvQuestionLabel;
    this.tvRecommendLabel = tvRecommendLabel;
  }

  /**
   * Returns the same ConstraintLayout on each call. The narrower return type than ViewBinding's
   * View spares callers a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not turned into
   * LayoutParams, and the root is attached to nothing.
   */
  @NonNull
  public static MainHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used to build the root's LayoutParams even when attachToParent is false.
   * attachToParent true needs a non-null parent, since parent.addView is then called on it.
   */
  @NonNull
  public static MainHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching, because with true LayoutInflater returns the
    // parent instead of the new root, and bind needs the root.
    View root = inflater.inflate(R.layout.main_home_fragment, parent, false);
    if (attachToParent) {
      // addView appends the root after the parent's existing children, keeping the LayoutParams
      // made from parent during inflation.
      parent.addView(root);
    }
    // bind runs after attaching, so if an id is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view and checks only ids and the root's type, not which layout the view came from.
   * Each lookup must succeed in turn. The first id not found under rootView ends the block and is
   * reported by name in a NullPointerException, so a returned binding never holds null.
   */
  @NonNull
  public static MainHomeFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The block ends in a return, so control reaches the code after it only through one of the
    // breaks.
    missingId: {
      // id is set before each lookup so that, at a break, it names the lookup that just failed.
      // Setting it afterwards would report the previous id.
      id = R.id.bvp_main;
      // findViewById searches rootView and its descendants. Its generic result is cast to the
      // declared type, so a view with this id but another type throws ClassCastException here
      // instead of reaching the null check.
      BannerViewPager bvpMain = rootView.findViewById(id);
      if (bvpMain == null) {
        break missingId;
      }

      // Example: with bvp_main present and bvp_main_indicator absent, this check breaks with id
      // equal to R.id.bvp_main_indicator, and the message ends in id/bvp_main_indicator. Later ids
      // are never looked up.
      id = R.id.bvp_main_indicator;
      IndicatorView bvpMainIndicator = rootView.findViewById(id);
      if (bvpMainIndicator == null) {
        break missingId;
      }

      id = R.id.bvp_property;
      BannerViewPager bvpProperty = rootView.findViewById(id);
      if (bvpProperty == null) {
        break missingId;
      }

      id = R.id.card_menu;
      FrameLayout cardMenu = rootView.findViewById(id);
      if (cardMenu == null) {
        break missingId;
      }

      id = R.id.card_notice;
      LinearLayout cardNotice = rootView.findViewById(id);
      if (cardNotice == null) {
        break missingId;
      }

      id = R.id.cl_evaluate;
      ConstraintLayout clEvaluate = rootView.findViewById(id);
      if (clEvaluate == null) {
        break missingId;
      }

      id = R.id.cl_event;
      ConstraintLayout clEvent = rootView.findViewById(id);
      if (clEvent == null) {
        break missingId;
      }

      id = R.id.cl_guide;
      ConstraintLayout clGuide = rootView.findViewById(id);
      if (clGuide == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_question;
      ConstraintLayout clQuestion = rootView.findViewById(id);
      if (clQuestion == null) {
        break missingId;
      }

      id = R.id.cl_recommend;
      ConstraintLayout clRecommend = rootView.findViewById(id);
      if (clRecommend == null) {
        break missingId;
      }

      id = R.id.fl_bc;
      FrameLayout flBc = rootView.findViewById(id);
      if (flBc == null) {
        break missingId;
      }

      id = R.id.fl_fwz;
      FrameLayout flFwz = rootView.findViewById(id);
      if (flFwz == null) {
        break missingId;
      }

      id = R.id.fl_notice_container;
      FrameLayout flNoticeContainer = rootView.findViewById(id);
      if (flNoticeContainer == null) {
        break missingId;
      }

      id = R.id.iv_current_punit_arrow;
      ImageView ivCurrentPunitArrow = rootView.findViewById(id);
      if (ivCurrentPunitArrow == null) {
        break missingId;
      }

      id = R.id.iv_customer_service;
      ImageView ivCustomerService = rootView.findViewById(id);
      if (ivCustomerService == null) {
        break missingId;
      }

      id = R.id.iv_dtd;
      RoundedImageView ivDtd = rootView.findViewById(id);
      if (ivDtd == null) {
        break missingId;
      }

      id = R.id.ll_bc_container;
      LinearLayout llBcContainer = rootView.findViewById(id);
      if (llBcContainer == null) {
        break missingId;
      }

      id = R.id.ll_bc_more;
      LinearLayout llBcMore = rootView.findViewById(id);
      if (llBcMore == null) {
        break missingId;
      }

      id = R.id.ll_current_punit;
      LinearLayout llCurrentPunit = rootView.findViewById(id);
      if (llCurrentPunit == null) {
        break missingId;
      }

      id = R.id.ll_event_container;
      LinearLayout llEventContainer = rootView.findViewById(id);
      if (llEventContainer == null) {
        break missingId;
      }

      id = R.id.ll_fwz_container;
      LinearLayout llFwzContainer = rootView.findViewById(id);
      if (llFwzContainer == null) {
        break missingId;
      }

      id = R.id.ll_pl_container;
      LinearLayout llPlContainer = rootView.findViewById(id);
      if (llPlContainer == null) {
        break missingId;
      }

      id = R.id.ll_pl_more;
      LinearLayout llPlMore = rootView.findViewById(id);
      if (llPlMore == null) {
        break missingId;
      }

      // MarqueeView comes from the app's own widget package. Its layout entry must be that class
      // or a subclass for the cast in this assignment to hold.
      id = R.id.marquee_view;
      MarqueeView marqueeView = rootView.findViewById(id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.rv_bc;
      RecyclerView rvBc = rootView.findViewById(id);
      if (rvBc == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = rootView.findViewById(id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      RecyclerView rvMenu = rootView.findViewById(id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.rv_pl;
      RecyclerView rvPl = rootView.findViewById(id);
      if (rvPl == null) {
        break missingId;
      }

      id = R.id.scroll_main;
      NestedScrollView scrollMain = rootView.findViewById(id);
      if (scrollMain == null) {
        break missingId;
      }

      id = R.id.srl_main;
      SmartRefreshLayout srlMain = rootView.findViewById(id);
      if (srlMain == null) {
        break missingId;
      }

      id = R.id.tv_current_punit_title;
      TextView tvCurrentPunitTitle = rootView.findViewById(id);
      if (tvCurrentPunitTitle == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_label;
      TextView tvEvaluateLabel = rootView.findViewById(id);
      if (tvEvaluateLabel == null) {
        break missingId;
      }

      id = R.id.tv_event_label;
      TextView tvEventLabel = rootView.findViewById(id);
      if (tvEventLabel == null) {
        break missingId;
      }

      id = R.id.tv_question_label;
      TextView tvQuestionLabel = rootView.findViewById(id);
      if (tvQuestionLabel == null) {
        break missingId;
      }

      // This is the last lookup; only once it succeeds is the constructor reached.
      id = R.id.tv_recommend_label;
      TextView tvRecommendLabel = rootView.findViewById(id);
      if (tvRecommendLabel == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout comes only after every lookup. A root of another
      // type with all ids present fails here with ClassCastException, while a missing id is
      // reported first.
      return new MainHomeFragmentBinding((ConstraintLayout) rootView, bvpMain, bvpMainIndicator,
          bvpProperty, cardMenu, cardNotice, clEvaluate, clEvent, clGuide, clHeader, clQuestion,
          clRecommend, flBc, flFwz, flNoticeContainer, ivCurrentPunitArrow, ivCustomerService, ivDtd,
          llBcContainer, llBcMore, llCurrentPunit, llEventContainer, llFwzContainer, llPlContainer,
          llPlMore, marqueeView, rvBc, rvGoods, rvMenu, rvPl, scrollMain, srlMain,
          tvCurrentPunitTitle, tvEvaluateLabel, tvEventLabel, tvQuestionLabel, tvRecommendLabel);
    }
    // getResourceName gives the full name in package:type/entry form, such as one ending in
    // id/rv_menu, which is clearer in the message than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
