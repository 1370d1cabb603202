/*
 * Inflates or wraps the main description layout and holds its LinearLayout root with sixteen child
 * views. These include a BannerViewPager, a RecyclerView, a SmartRefreshLayout, a
 * NestedScrollView, the project's TitleBar and ShadowFrameLayout, and several service-entry
 * LinearLayouts and TextViews. Both inflate overloads pass the inflated root to bind. bind looks
 * up each child by id in field order and throws NullPointerException naming the first absent id.
 * Only when all sixteen exist does it cast the root and build the holder, so no field is ever
 * null.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;
import com.eltenor.owner.base.widget.shadow.ShadowFrameLayout;
import com.eltenor.owner.base.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public final class MainActivityDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  
  /**
   * Declared without a type argument, so any item type set on the banner must be handled by the
   * caller.
   */
  @NonNull
  public final BannerViewPager bvpHonor;

  
  @NonNull
  public final FrameLayout flHonorContainer;

  
  @NonNull
  public final ImageView imageBackground;

  
  @NonNull
  public final LinearLayout llServiceCommunity;

  
  @NonNull
  public final LinearLayout llServiceContact;

  
  @NonNull
  public final LinearLayout llServicePunitInfo;

  
  @NonNull
  public final LinearLayout llServiceTeam;

  
  /**
   * Uses the project's ShadowFrameLayout type, so the view with id news_card must be that class or
   * the lookup's cast throws ClassCastException.
   */
  @NonNull
  public final ShadowFrameLayout newsCard;

  
  @NonNull
  public final FrameLayout newsContainerLayout;

  
  @NonNull
  public final TextView newsMore;

  
  @NonNull
  public final RecyclerView newsRecycler;

  
  /**
   * Bound from R.id.refresh_layout, unlike the channel menu holder, which uses srl_main for its
   * refresh view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  
  @NonNull
  public final NestedScrollView scrollView;

  
  @NonNull
  public final TitleBar titleBar;

  
  @NonNull
  public final TextView tvFeedback;

  
  @NonNull
  public final TextView tvHonorMore;

  /**
   * Private; bind is the only caller and has checked all sixteen views for null before calling.
   */
  private MainActivityDescriptionBinding(@NonNull LinearLayout rootView, @NonNull BannerViewPager bvpHonor,
      @NonNull FrameLayout flHonorContainer, @NonNull ImageView imageBackground,
      @NonNull LinearLayout llServiceCommunity, @NonNull LinearLayout llServiceContact,
      @NonNull LinearLayout llServicePunitInfo, @NonNull LinearLayout llServiceTeam,
      @NonNull ShadowFrameLayout newsCard, @NonNull FrameLayout newsContainerLayout,
      @NonNull TextView newsMore, @NonNull RecyclerView newsRecycler,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView,
      @NonNull TitleBar titleBar, @NonNull TextView tvFeedback, @NonNull TextView tvHonorMore) {
    this.rootView = rootView;
    this.bvpHonor = bvpHonor;
    this.flHonorContainer = flHonorContainer;
    this.imageBackground = imageBackground;
    this.llServiceCommunity = llServiceCommunity;
    this.llServiceContact = llServiceContact;
    this.llServicePunitInfo = llServicePunitInfo;
    this.llServiceTeam = llServiceTeam;
    this.newsCard = newsCard;
    this.newsContainerLayout = newsContainerLayout;
    this.newsMore = newsMore;
    this.newsRecycler = newsRecycler;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvFeedback = tvFeedback;
    this.tvHonorMore = tvHonorMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's root, which bind needs, instead of parent. When
    // attachToParent is true, the root is added to parent afterwards with addView.
    View root = inflater.inflate(R.layout.main_activity_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityDescriptionBinding bind(@NonNull View rootView) {
    // Holds the id of the first required view that is missing.
    int id;
    // Every failed lookup stores its id and breaks here to the throw; the lookups run in field
    // order. For example, if news_more and tv_feedback are both absent, id holds R.id.news_more
    // and the nine later lookups are skipped.
    missingId: {
      // findViewById searches rootView and all its descendants, and its result is cast to the
      // declared type. A view with a matching id but the wrong class therefore throws
      // ClassCastException instead of reaching the missing-id path.
      BannerViewPager bvpHonor = rootView.findViewById(R.id.bvp_honor);
      if (bvpHonor == null) {
        id = R.id.bvp_honor;
        break missingId;
      }
      FrameLayout flHonorContainer = rootView.findViewById(R.id.fl_honor_container);
      if (flHonorContainer == null) {
        id = R.id.fl_honor_container;
        break missingId;
      }
      ImageView imageBackground = rootView.findViewById(R.id.image_background);
      if (imageBackground == null) {
        id = R.id.image_background;
        break missingId;
      }
      LinearLayout llServiceCommunity = rootView.findViewById(R.id.ll_service_community);
      if (llServiceCommunity == null) {
        id = R.id.ll_service_community;
        break missingId;
      }
      LinearLayout llServiceContact = rootView.findViewById(R.id.ll_service_contact);
      if (llServiceContact == null) {
        id = R.id.ll_service_contact;
        break missingId;
      }
      LinearLayout llServicePunitInfo = rootView.findViewById(R.id.ll_service_punit_info);
      if (llServicePunitInfo == null) {
        id = R.id.ll_service_punit_info;
        break missingId;
      }
      LinearLayout llServiceTeam = rootView.findViewById(R.id.ll_service_team);
      if (llServiceTeam == null) {
        id = R.id.ll_service_team;
        break missingId;
      }
      ShadowFrameLayout newsCard = rootView.findViewById(R.id.news_card);
      if (newsCard == null) {
        id = R.id.news_card;
        break missingId;
      }
      FrameLayout newsContainerLayout = rootView.findViewById(R.id.news_container_layout);
      if (newsContainerLayout == null) {
        id = R.id.news_container_layout;
        break missingId;
      }
      TextView newsMore = rootView.findViewById(R.id.news_more);
      if (newsMore == null) {
        id = R.id.news_more;
        break missingId;
      }
      RecyclerView newsRecycler = rootView.findViewById(R.id.news_recycler);
      if (newsRecycler == null) {
        id = R.id.news_recycler;
        break missingId;
      }
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        id = R.id.refresh_layout;
        break missingId;
      }
      NestedScrollView scrollView = rootView.findViewById(R.id.scroll_view);
      if (scrollView == null) {
        id = R.id.scroll_view;
        break missingId;
      }
      // The same title_bar id is looked up in the channel menu layout; each holder searches only
      // its own root.
      TitleBar titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        id = R.id.title_bar;
        break missingId;
      }
      TextView tvFeedback = rootView.findViewById(R.id.tv_feedback);
      if (tvFeedback == null) {
        id = R.id.tv_feedback;
        break missingId;
      }
      TextView tvHonorMore = rootView.findViewById(R.id.tv_honor_more);
      if (tvHonorMore == null) {
        id = R.id.tv_honor_more;
        break missingId;
      }
      // The root cast happens after all lookups, so a wrong root type only shows once every child
      // was found.
      return new MainActivityDescriptionBinding((LinearLayout) rootView, bvpHonor, flHonorContainer,
          imageBackground, llServiceCommunity, llServiceContact, llServicePunitInfo, llServiceTeam,
          newsCard, newsContainerLayout, newsMore, newsRecycler, refreshLayout, scrollView,
          titleBar, tvFeedback, tvHonorMore);
    }
    // getResourceName gives the package:type/entry name of the missing id, which is appended to
    // the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
