/*
 * Holds typed references to the views that the community_activity_main layout requires, so callers
 * can reach its banners, lists, counters and buttons without their own lookups. Both inflate
 * overloads end in bind, and a caller can also pass an already inflated root straight to bind.
 * bind looks up each required id in a fixed order under the root and throws on the first one
 * absent, so a returned instance has every field set. The instance holds nothing beyond these
 * references, and getRoot hands back the outermost FrameLayout for the caller to attach or set as
 * content.
 */
package com.eltenor.owner.bundle.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.base.widget.marqueeview.MarqueeView;
import com.eltenor.owner.base.widget.shadow.ShadowFrameLayout;
import com.eltenor.owner.bundle.community.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public final class CommunityActivityMainBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up by id bvp_honor; many field names here differ from the layout ids, so search the
   * layout by the id used in bind, not by the field name.
   */
  @NonNull
  public final BannerViewPager honorBanner;

  /**
   * Looked up by id bvp_life.
   */
  @NonNull
  public final BannerViewPager lifeBanner;

  @NonNull
  public final ShadowFrameLayout cvCommonService;

  @NonNull
  public final ShadowFrameLayout cvKeeper;

  @NonNull
  public final ShadowFrameLayout cvLife;

  @NonNull
  public final ShadowFrameLayout cvLifeBanner;

  @NonNull
  public final ShadowFrameLayout cvNews;

  @NonNull
  public final ShadowFrameLayout cvStatistics;

  /**
   * The four button fields map, in order, to fl_common_customer, fl_common_dispute,
   * fl_common_feedback and fl_common_team.
   */
  @NonNull
  public final FrameLayout contactButton;

  @NonNull
  public final FrameLayout disputeButton;

  @NonNull
  public final FrameLayout feedbackButton;

  @NonNull
  public final FrameLayout serviceTeamButton;

  /**
   * The six container fields map to ids with an fl_ prefix, for example honorContainer to
   * fl_honor_container.
   */
  @NonNull
  public final FrameLayout honorContainer;

  @NonNull
  public final FrameLayout keeperContainer;

  @NonNull
  public final FrameLayout lifeBannerContainer;

  @NonNull
  public final FrameLayout lifeMenuContainer;

  @NonNull
  public final FrameLayout newsContainer;

  @NonNull
  public final FrameLayout noticeContainer;

  /**
   * Looked up by id iv_close, even though the field is named as a back button.
   */
  @NonNull
  public final ImageView backButton;

  /**
   * Looked up by id iv_main.
   */
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView noticeMoreButton;

  /**
   * Looked up by id ll_header; here the title bar is a plain LinearLayout, while the list layouts
   * in this package bind a TitleBar widget.
   */
  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final LinearLayout llStatisticsContainer;

  /**
   * Looked up by id marquee_view.
   */
  @NonNull
  public final MarqueeView noticeMarquee;

  /**
   * The three RecyclerView fields map to rv_keeper, rv_life_menu and rv_news.
   */
  @NonNull
  public final RecyclerView keeperRecyclerView;

  @NonNull
  public final RecyclerView lifeMenuRecyclerView;

  @NonNull
  public final RecyclerView newsRecyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Looked up by id srl_main, the same id the list layouts in this package use; each binding
   * searches only under its own root, so the shared id does not mix them up.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCarCount;

  /**
   * The honor, keeper and news more-buttons are TextViews from tv_honor_more, tv_keeper_more and
   * tv_news_more, while the notice more-button is an ImageView.
   */
  @NonNull
  public final TextView honorMoreButton;

  @NonNull
  public final TextView keeperMoreButton;

  @NonNull
  public final TextView newsMoreButton;

  @NonNull
  public final TextView tvPartyMemberCount;

  @NonNull
  public final TextView tvPeopleCount;

  @NonNull
  public final TextView tvPunitCount;

  /**
   * Looked up by id tv_title.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Placeholder shown until the first index arrives; the screen hides it on success.
   */
  @NonNull
  public final View emptyView;

  /**
   * Private, so instances come only from bind, which passes each found view in this parameter
   * order; parameter names follow the layout ids and are stored under the field names above.
   * Adding a view means changing the fields, this signature, the assignments and the bind call
   * together, keeping arguments aligned, because many parameters share a type and a swap would
   * still compile.
   */
  private CommunityActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull BannerViewPager bvpHonor, @NonNull BannerViewPager bvpLife,
      @NonNull ShadowFrameLayout cvCommonService, @NonNull ShadowFrameLayout cvKeeper,
      @NonNull ShadowFrameLayout cvLife, @NonNull ShadowFrameLayout cvLifeBanner,
      @NonNull ShadowFrameLayout cvNews, @NonNull ShadowFrameLayout cvStatistics,
      @NonNull FrameLayout flCommonCustomer, @NonNull FrameLayout flCommonDispute,
      @NonNull FrameLayout flCommonFeedback, @NonNull FrameLayout flCommonTeam,
      @NonNull FrameLayout flHonorContainer, @NonNull FrameLayout flKeeperContainer,
      @NonNull FrameLayout flLifeBannerContainer, @NonNull FrameLayout flLifeMenuContainer,
      @NonNull FrameLayout flNewsContainer, @NonNull FrameLayout flNoticeContainer,
      @NonNull ImageView ivClose, @NonNull ImageView ivMain, @NonNull ImageView ivNoticeMore,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llStatisticsContainer,
      @NonNull MarqueeView marqueeView, @NonNull RecyclerView rvKeeper,
      @NonNull RecyclerView rvLifeMenu, @NonNull RecyclerView rvNews,
      @NonNull NestedScrollView scrollView, @NonNull SmartRefreshLayout srlMain,
      @NonNull TextView tvCarCount, @NonNull TextView tvHonorMore, @NonNull TextView tvKeeperMore,
      @NonNull TextView tvNewsMore, @NonNull TextView tvPartyMemberCount,
      @NonNull TextView tvPeopleCount, @NonNull TextView tvPunitCount, @NonNull TextView tvTitle,
      @NonNull View emptyView) {
    this.rootView = rootView;
    this.honorBanner = bvpHonor;
    this.lifeBanner = bvpLife;
    this.cvCommonService = cvCommonService;
    this.cvKeeper = cvKeeper;
    this.cvLife = cvLife;
    this.cvLifeBanner = cvLifeBanner;
    this.cvNews = cvNews;
    this.cvStatistics = cvStatistics;
    this.contactButton = flCommonCustomer;
    this.disputeButton = flCommonDispute;
    this.feedbackButton = flCommonFeedback;
    this.serviceTeamButton = flCommonTeam;
    this.honorContainer = flHonorContainer;
    this.keeperContainer = flKeeperContainer;
    this.lifeBannerContainer = flLifeBannerContainer;
    this.lifeMenuContainer = flLifeMenuContainer;
    this.newsContainer = flNewsContainer;
    this.noticeContainer = flNoticeContainer;
    this.backButton = ivClose;
    this.coverImage = ivMain;
    this.noticeMoreButton = ivNoticeMore;
    this.titleBar = llHeader;
    this.llStatisticsContainer = llStatisticsContainer;
    this.noticeMarquee = marqueeView;
    this.keeperRecyclerView = rvKeeper;
    this.lifeMenuRecyclerView = rvLifeMenu;
    this.newsRecyclerView = rvNews;
    this.scrollView = scrollView;
    this.refreshLayout = srlMain;
    this.tvCarCount = tvCarCount;
    this.honorMoreButton = tvHonorMore;
    this.keeperMoreButton = tvKeeperMore;
    this.newsMoreButton = tvNewsMore;
    this.tvPartyMemberCount = tvPartyMemberCount;
    this.tvPeopleCount = tvPeopleCount;
    this.tvPunitCount = tvPunitCount;
    this.titleText = tvTitle;
    this.emptyView = emptyView;
  }

  /**
   * Returns the same view that bind received, typed more narrowly than ViewBinding requires, so
   * callers can use FrameLayout methods without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a container and stays unattached; the
   * caller must add it to a hierarchy or set it as content.
   */
  @NonNull
  public static CommunityActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToRoot false makes inflater.inflate return the layout's own root rather than the
   * parent, which is the view bind must receive, while a non-null parent still supplies layout
   * params for it. When attachToParent is true the root is added by hand, so parent must then be
   * non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static CommunityActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.community_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, such as a root from inflate. Each id
   * is searched from rootView downward; if the layout repeats an id, whichever view findViewById
   * meets first is bound. With both iv_close and tv_title missing, iv_close is checked earlier, so
   * its name is the one reported.
   */
  @NonNull
  public static CommunityActivityMainBinding bind(@NonNull View rootView) {
    // On the first view not found, break out with its id to report it.
    int id;
    missingId: {
      // id is assigned before each lookup, so at any break it names the view just searched for,
      // not the previous one.
      id = R.id.bvp_honor;
      BannerViewPager bvpHonor = rootView.findViewById(id);
      if (bvpHonor == null) {
        break missingId;
      }

      id = R.id.bvp_life;
      BannerViewPager bvpLife = rootView.findViewById(id);
      if (bvpLife == null) {
        break missingId;
      }

      id = R.id.cv_common_service;
      ShadowFrameLayout cvCommonService = rootView.findViewById(id);
      if (cvCommonService == null) {
        break missingId;
      }

      id = R.id.cv_keeper;
      ShadowFrameLayout cvKeeper = rootView.findViewById(id);
      if (cvKeeper == null) {
        break missingId;
      }

      id = R.id.cv_life;
      ShadowFrameLayout cvLife = rootView.findViewById(id);
      if (cvLife == null) {
        break missingId;
      }

      id = R.id.cv_life_banner;
      ShadowFrameLayout cvLifeBanner = rootView.findViewById(id);
      if (cvLifeBanner == null) {
        break missingId;
      }

      id = R.id.cv_news;
      ShadowFrameLayout cvNews = rootView.findViewById(id);
      if (cvNews == null) {
        break missingId;
      }

      id = R.id.cv_statistics;
      ShadowFrameLayout cvStatistics = rootView.findViewById(id);
      if (cvStatistics == null) {
        break missingId;
      }

      id = R.id.fl_common_customer;
      FrameLayout flCommonCustomer = rootView.findViewById(id);
      if (flCommonCustomer == null) {
        break missingId;
      }

      id = R.id.fl_common_dispute;
      FrameLayout flCommonDispute = rootView.findViewById(id);
      if (flCommonDispute == null) {
        break missingId;
      }

      id = R.id.fl_common_feedback;
      FrameLayout flCommonFeedback = rootView.findViewById(id);
      if (flCommonFeedback == null) {
        break missingId;
      }

      id = R.id.fl_common_team;
      FrameLayout flCommonTeam = rootView.findViewById(id);
      if (flCommonTeam == null) {
        break missingId;
      }

      id = R.id.fl_honor_container;
      FrameLayout flHonorContainer = rootView.findViewById(id);
      if (flHonorContainer == null) {
        break missingId;
      }

      id = R.id.fl_keeper_container;
      FrameLayout flKeeperContainer = rootView.findViewById(id);
      if (flKeeperContainer == null) {
        break missingId;
      }

      id = R.id.fl_life_banner_container;
      FrameLayout flLifeBannerContainer = rootView.findViewById(id);
      if (flLifeBannerContainer == null) {
        break missingId;
      }

      id = R.id.fl_life_menu_container;
      FrameLayout flLifeMenuContainer = rootView.findViewById(id);
      if (flLifeMenuContainer == null) {
        break missingId;
      }

      id = R.id.fl_news_container;
      FrameLayout flNewsContainer = rootView.findViewById(id);
      if (flNewsContainer == null) {
        break missingId;
      }

      id = R.id.fl_notice_container;
      FrameLayout flNoticeContainer = rootView.findViewById(id);
      if (flNoticeContainer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_main;
      ImageView ivMain = rootView.findViewById(id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.iv_notice_more;
      ImageView ivNoticeMore = rootView.findViewById(id);
      if (ivNoticeMore == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_statistics_container;
      LinearLayout llStatisticsContainer = rootView.findViewById(id);
      if (llStatisticsContainer == null) {
        break missingId;
      }

      id = R.id.marquee_view;
      MarqueeView marqueeView = rootView.findViewById(id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.rv_keeper;
      RecyclerView rvKeeper = rootView.findViewById(id);
      if (rvKeeper == null) {
        break missingId;
      }

      id = R.id.rv_life_menu;
      RecyclerView rvLifeMenu = rootView.findViewById(id);
      if (rvLifeMenu == null) {
        break missingId;
      }

      id = R.id.rv_news;
      RecyclerView rvNews = rootView.findViewById(id);
      if (rvNews == null) {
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

      id = R.id.tv_car_count;
      TextView tvCarCount = rootView.findViewById(id);
      if (tvCarCount == null) {
        break missingId;
      }

      id = R.id.tv_honor_more;
      TextView tvHonorMore = rootView.findViewById(id);
      if (tvHonorMore == null) {
        break missingId;
      }

      id = R.id.tv_keeper_more;
      TextView tvKeeperMore = rootView.findViewById(id);
      if (tvKeeperMore == null) {
        break missingId;
      }

      id = R.id.tv_news_more;
      TextView tvNewsMore = rootView.findViewById(id);
      if (tvNewsMore == null) {
        break missingId;
      }

      id = R.id.tv_party_member_count;
      TextView tvPartyMemberCount = rootView.findViewById(id);
      if (tvPartyMemberCount == null) {
        break missingId;
      }

      id = R.id.tv_people_count;
      TextView tvPeopleCount = rootView.findViewById(id);
      if (tvPeopleCount == null) {
        break missingId;
      }

      id = R.id.tv_punit_count;
      TextView tvPunitCount = rootView.findViewById(id);
      if (tvPunitCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Typed as a plain View, so any view class carrying empty_view passes this check.
      id = R.id.empty_view;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      // Reached only when all 38 lookups found a view. The root is cast here, not checked earlier,
      // so a wrong root type surfaces only after the child lookups.
      return new CommunityActivityMainBinding((FrameLayout) rootView, bvpHonor, bvpLife,
          cvCommonService, cvKeeper, cvLife, cvLifeBanner, cvNews, cvStatistics, flCommonCustomer,
          flCommonDispute, flCommonFeedback, flCommonTeam, flHonorContainer, flKeeperContainer,
          flLifeBannerContainer, flLifeMenuContainer, flNewsContainer, flNoticeContainer, ivClose,
          ivMain, ivNoticeMore, llHeader, llStatisticsContainer, marqueeView, rvKeeper, rvLifeMenu,
          rvNews, scrollView, srlMain, tvCarCount, tvHonorMore, tvKeeperMore, tvNewsMore,
          tvPartyMemberCount, tvPeopleCount, tvPunitCount, tvTitle, emptyView);
    }
    // Reached only through a break; getResourceName turns the int id into its resource name, so
    // the message shows the id's name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly bound instance and need
    // no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
