/*
 * Gives typed access to the views of the main_description_fragment layout, whose root is a
 * FrameLayout. Either inflate overload builds the tree and calls bind, which looks up 26 required
 * children by id in a fixed order. The first absent child ends bind with a NullPointerException
 * that names it. Otherwise the private constructor stores every view in a public final field. The
 * fields mix platform widgets, the app's ShadowFrameLayout and third-party views (banner pagers, a
 * refresh layout, rounded and circular images), and each must match the type of the view that
 * carries its id.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;
import com.eltenor.owner.base.widget.shadow.ShadowFrameLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MainDescriptionFragmentBinding implements ViewBinding {
  /**
   * The FrameLayout root that bind was given, returned as is by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BannerViewPager bvpHonor;

  @NonNull
  public final LinearLayout currentPropertyLayout;

  @NonNull
  public final TextView currentPropertyName;

  @NonNull
  public final TextView currentPunit;

  @NonNull
  public final ImageView currentPunitMoreImage;

  @NonNull
  public final RelativeLayout evaluateLayout;

  /**
   * flCommunity, lifeCard and newsCard all use the app's ShadowFrameLayout, so a plain FrameLayout
   * under these ids would fail the typed lookup.
   */
  @NonNull
  public final ShadowFrameLayout flCommunity;

  @NonNull
  public final FrameLayout flHonorContainer;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final RoundedImageView ivCommunity;

  @NonNull
  public final BannerViewPager lifeBannerView;

  @NonNull
  public final ShadowFrameLayout lifeCard;

  @NonNull
  public final LinearLayout lifeContainerLayout;

  @NonNull
  public final RecyclerView lifeMenuRecycler;

  /**
   * Found by id like the others. findViewById also checks the root itself, so this would be the
   * root if the root carried the id main_container.
   */
  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final ShadowFrameLayout newsCard;

  @NonNull
  public final FrameLayout newsContainerLayout;

  @NonNull
  public final TextView newsMore;

  @NonNull
  public final RecyclerView newsRecycler;

  @NonNull
  public final CircleImageView punitLogo;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout serviceTeamLayout;

  @NonNull
  public final TextView tvHonorMore;

  /**
   * Declared as a plain View, so only the presence of v_new_evaluate is checked, not its type.
   */
  @NonNull
  public final View vNewEvaluate;

  /**
   * Only bind calls this, after all 26 lookups succeed, so every field is non-null. Parameter
   * order matches the field order and the argument list in bind. Adding or removing a view means
   * changing the field, this signature, the assignments and bind together.
   */
  private MainDescriptionFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull BannerViewPager bvpHonor, @NonNull LinearLayout currentPropertyLayout,
      @NonNull TextView currentPropertyName, @NonNull TextView currentPunit,
      @NonNull ImageView currentPunitMoreImage, @NonNull RelativeLayout evaluateLayout,
      @NonNull ShadowFrameLayout flCommunity, @NonNull FrameLayout flHonorContainer,
      @NonNull LinearLayout headerLayout, @NonNull ImageView imageBackground,
      @NonNull RoundedImageView ivCommunity, @NonNull BannerViewPager lifeBannerView,
      @NonNull ShadowFrameLayout lifeCard, @NonNull LinearLayout lifeContainerLayout,
      @NonNull RecyclerView lifeMenuRecycler, @NonNull FrameLayout mainContainer,
      @NonNull ShadowFrameLayout newsCard, @NonNull FrameLayout newsContainerLayout,
      @NonNull TextView newsMore, @NonNull RecyclerView newsRecycler,
      @NonNull CircleImageView punitLogo, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout serviceTeamLayout,
      @NonNull TextView tvHonorMore, @NonNull View vNewEvaluate) {
    this.rootView = rootView;
    this.bvpHonor = bvpHonor;
    this.currentPropertyLayout = currentPropertyLayout;
    this.currentPropertyName = currentPropertyName;
    this.currentPunit = currentPunit;
    this.currentPunitMoreImage = currentPunitMoreImage;
    this.evaluateLayout = evaluateLayout;
    this.flCommunity = flCommunity;
    this.flHonorContainer = flHonorContainer;
    this.headerLayout = headerLayout;
    this.imageBackground = imageBackground;
    this.ivCommunity = ivCommunity;
    this.lifeBannerView = lifeBannerView;
    this.lifeCard = lifeCard;
    this.lifeContainerLayout = lifeContainerLayout;
    this.lifeMenuRecycler = lifeMenuRecycler;
    this.mainContainer = mainContainer;
    this.newsCard = newsCard;
    this.newsContainerLayout = newsContainerLayout;
    this.newsMore = newsMore;
    this.newsRecycler = newsRecycler;
    this.punitLogo = punitLogo;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.serviceTeamLayout = serviceTeamLayout;
    this.tvHonorMore = tvHonorMore;
    this.vNewEvaluate = vNewEvaluate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDescriptionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDescriptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false lets parent supply layout params for the root.
    // Attaching is done separately below, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.main_description_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDescriptionFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Left only by break, since a full pass returns inside the block, so the code after it runs
    // only for a missing view.
    missingId: {
      // Lookups run in alphabetical order of id, so when several views are absent the earliest one
      // is reported. For example, with both news_more and bvp_honor missing, the message names
      // bvp_honor.
      id = R.id.bvp_honor;
      // findViewById is generic, so the assignment casts the result. A view of another type under
      // this id throws ClassCastException instead of breaking out.
      BannerViewPager bvpHonor = rootView.findViewById(id);
      if (bvpHonor == null) {
        break missingId;
      }

      id = R.id.current_property_layout;
      LinearLayout currentPropertyLayout = rootView.findViewById(id);
      if (currentPropertyLayout == null) {
        break missingId;
      }

      id = R.id.current_property_name;
      TextView currentPropertyName = rootView.findViewById(id);
      if (currentPropertyName == null) {
        break missingId;
      }

      id = R.id.current_punit;
      TextView currentPunit = rootView.findViewById(id);
      if (currentPunit == null) {
        break missingId;
      }

      id = R.id.current_punit_more_image;
      ImageView currentPunitMoreImage = rootView.findViewById(id);
      if (currentPunitMoreImage == null) {
        break missingId;
      }

      id = R.id.evaluate_layout;
      RelativeLayout evaluateLayout = rootView.findViewById(id);
      if (evaluateLayout == null) {
        break missingId;
      }

      id = R.id.fl_community;
      ShadowFrameLayout flCommunity = rootView.findViewById(id);
      if (flCommunity == null) {
        break missingId;
      }

      id = R.id.fl_honor_container;
      FrameLayout flHonorContainer = rootView.findViewById(id);
      if (flHonorContainer == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.image_background;
      ImageView imageBackground = rootView.findViewById(id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.iv_community;
      RoundedImageView ivCommunity = rootView.findViewById(id);
      if (ivCommunity == null) {
        break missingId;
      }

      id = R.id.life_banner_view;
      BannerViewPager lifeBannerView = rootView.findViewById(id);
      if (lifeBannerView == null) {
        break missingId;
      }

      id = R.id.life_card;
      ShadowFrameLayout lifeCard = rootView.findViewById(id);
      if (lifeCard == null) {
        break missingId;
      }

      id = R.id.life_container_layout;
      LinearLayout lifeContainerLayout = rootView.findViewById(id);
      if (lifeContainerLayout == null) {
        break missingId;
      }

      id = R.id.life_menu_recycler;
      RecyclerView lifeMenuRecycler = rootView.findViewById(id);
      if (lifeMenuRecycler == null) {
        break missingId;
      }

      id = R.id.main_container;
      FrameLayout mainContainer = rootView.findViewById(id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.news_card;
      ShadowFrameLayout newsCard = rootView.findViewById(id);
      if (newsCard == null) {
        break missingId;
      }

      id = R.id.news_container_layout;
      FrameLayout newsContainerLayout = rootView.findViewById(id);
      if (newsContainerLayout == null) {
        break missingId;
      }

      id = R.id.news_more;
      TextView newsMore = rootView.findViewById(id);
      if (newsMore == null) {
        break missingId;
      }

      id = R.id.news_recycler;
      RecyclerView newsRecycler = rootView.findViewById(id);
      if (newsRecycler == null) {
        break missingId;
      }

      id = R.id.punit_logo;
      CircleImageView punitLogo = rootView.findViewById(id);
      if (punitLogo == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // A SmartRefreshLayout must carry refresh_layout; any other type fails at this assignment.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.service_team_layout;
      LinearLayout serviceTeamLayout = rootView.findViewById(id);
      if (serviceTeamLayout == null) {
        break missingId;
      }

      id = R.id.tv_honor_more;
      TextView tvHonorMore = rootView.findViewById(id);
      if (tvHonorMore == null) {
        break missingId;
      }

      id = R.id.v_new_evaluate;
      // Only a null result breaks here, because any view type fits a View local.
      View vNewEvaluate = rootView.findViewById(id);
      if (vNewEvaluate == null) {
        break missingId;
      }

      // The root is cast only after all 26 children are found. A root that is not a FrameLayout
      // then throws ClassCastException rather than the missing-view message.
      return new MainDescriptionFragmentBinding((FrameLayout) rootView, bvpHonor,
          currentPropertyLayout, currentPropertyName, currentPunit, currentPunitMoreImage,
          evaluateLayout, flCommunity, flHonorContainer, headerLayout, imageBackground, ivCommunity,
          lifeBannerView, lifeCard, lifeContainerLayout, lifeMenuRecycler, mainContainer, newsCard,
          newsContainerLayout, newsMore, newsRecycler, punitLogo, refreshLayout, scrollView,
          serviceTeamLayout, tvHonorMore, vNewEvaluate);
    }
    // For example, if the first 18 lookups succeed and news_more is absent, id holds
    // R.id.news_more. getResourceName gives a package:type/entry name ending in id/news_more.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names only the first missing view; any later ones are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
