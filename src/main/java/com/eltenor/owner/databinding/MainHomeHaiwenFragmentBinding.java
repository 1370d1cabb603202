/*
 * Binds the views of the main_home_haiwen_fragment layout to typed final fields so callers can
 * reach each child without repeated lookups. A caller either inflates the layout through one of
 * the inflate overloads, which both end in bind, or passes an already inflated root to bind
 * directly. bind looks up every required ID in a fixed order, stops at the first one that is
 * absent, and throws with that ID's resource name. Otherwise it passes all found views to the
 * private constructor, which only stores them. An instance holds no other state and does not
 * change after construction.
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
import com.eltenor.owner.view.MainBannerBgArcView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

/**
 * Implements ViewBinding, so code written against that interface can take this object and reach
 * the layout root through getRoot.
 */
public final class MainHomeHaiwenFragmentBinding implements ViewBinding {
    /**
     * Root of the inflated layout, reachable only through getRoot. bind casts the view it receives
     * to ConstraintLayout, so a root of any other type fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound to R.id.bvp_main, not to an ID matching the field name. The constructor receives it as
     * bvpMain.
     */
    @NonNull
    public final BannerViewPager mainBanner;
    /**
     * Bound to R.id.bvp_main_indicator through the constructor parameter bvpMainIndicator.
     */
    @NonNull
    public final IndicatorView mainIndicator;
    /**
     * Bound to R.id.bvp_property through the constructor parameter bvpProperty.
     */
    @NonNull
    public final BannerViewPager propertyBanner;
    @NonNull
    public final FrameLayout cardMenu;
    @NonNull
    public final FrameLayout cardNotice;
    @NonNull
    public final ConstraintLayout clEvaluate;
    @NonNull
    public final ConstraintLayout clEvent;
    @NonNull
    public final ConstraintLayout clHeader;
    @NonNull
    public final ConstraintLayout clRecommend;
    @NonNull
    public final FrameLayout flNoticeContainer;
    @NonNull
    public final ImageView ivCurrentPunitArrow;
    @NonNull
    public final ImageView ivCurrentPunitLabel;
    @NonNull
    public final ImageView ivCustomerService;
    @NonNull
    public final RoundedImageView ivDtd;
    @NonNull
    public final LinearLayout llBcContainer;
    @NonNull
    public final LinearLayout llCurrentPunit;
    /**
     * Declared as ConstraintLayout, so the view carrying R.id.ll_event_container must be a
     * ConstraintLayout or a subclass. Otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout llEventContainer;
    @NonNull
    public final MarqueeView marqueeView;
    @NonNull
    public final RecyclerView rvBc;
    @NonNull
    public final RecyclerView rvMenu;
    @NonNull
    public final NestedScrollView scrollMain;
    @NonNull
    public final SmartRefreshLayout srlMain;
    @NonNull
    public final TextView tvBcMore;
    @NonNull
    public final TextView tvCurrentPunitTitle;
    @NonNull
    public final TextView tvEvaluateLabel;
    @NonNull
    public final TextView tvEventLabel;
    @NonNull
    public final TextView tvRecommendLabel;
    @NonNull
    public final MainBannerBgArcView vMainBanner;

    /**
     * Only stores references, with no checks of its own; bind is its sole caller and does all null
     * checks first. The argument order must match the order bind passes the views.
     */
    private MainHomeHaiwenFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull BannerViewPager bvpMain,
                                          @NonNull IndicatorView bvpMainIndicator, @NonNull BannerViewPager bvpProperty, @NonNull FrameLayout cardMenu,
                                          @NonNull FrameLayout cardNotice, @NonNull ConstraintLayout clEvaluate, @NonNull ConstraintLayout clEvent,
                                          @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clRecommend,
                                          @NonNull FrameLayout flNoticeContainer, @NonNull ImageView ivCurrentPunitArrow, @NonNull ImageView ivCurrentPunitLabel,
                                          @NonNull ImageView ivCustomerService, @NonNull RoundedImageView ivDtd, @NonNull LinearLayout llBcContainer,
                                          @NonNull LinearLayout llCurrentPunit, @NonNull ConstraintLayout llEventContainer,
                                          @NonNull MarqueeView marqueeView, @NonNull RecyclerView rvBc, @NonNull RecyclerView rvMenu,
                                          @NonNull NestedScrollView scrollMain, @NonNull SmartRefreshLayout srlMain, @NonNull TextView tvBcMore,
                                          @NonNull TextView tvCurrentPunitTitle, @NonNull TextView tvEvaluateLabel, @NonNull TextView tvEventLabel,
                                          @NonNull TextView tvRecommendLabel, @NonNull MainBannerBgArcView vMainBanner) {
        this.rootView = rootView;

        this.mainBanner = bvpMain;
        this.mainIndicator = bvpMainIndicator;
        this.propertyBanner = bvpProperty;
        this.cardMenu = cardMenu;
        this.cardNotice = cardNotice;
        this.clEvaluate = clEvaluate;
        this.clEvent = clEvent;
        this.clHeader = clHeader;
        this.clRecommend = clRecommend;
        this.flNoticeContainer = flNoticeContainer;
        this.ivCurrentPunitArrow = ivCurrentPunitArrow;
        this.ivCurrentPunitLabel = ivCurrentPunitLabel;
        this.ivCustomerService = ivCustomerService;
        this.ivDtd = ivDtd;
        this.llBcContainer = llBcContainer;
        this.llCurrentPunit = llCurrentPunit;
        this.llEventContainer = llEventContainer;
        this.marqueeView = marqueeView;
        this.rvBc = rvBc;
        this.rvMenu = rvMenu;
        this.scrollMain = scrollMain;
        this.srlMain = srlMain;
        this.tvBcMore = tvBcMore;
        this.tvCurrentPunitTitle = tvCurrentPunitTitle;
        this.tvEvaluateLabel = tvEvaluateLabel;
        this.tvEventLabel = tvEventLabel;
        this.tvRecommendLabel = tvRecommendLabel;
        this.vMainBanner = vMainBanner;
    }

    /**
     * Returns the same view given to bind, typed as ConstraintLayout so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout attributes produce no layout params and the
     * root is attached nowhere. The caller must add getRoot() to a view tree itself.
     */
    @NonNull
    public static MainHomeHaiwenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because the true branch calls
     * parent.addView directly.
     */
    @NonNull
    public static MainHomeHaiwenFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Always inflates with attach false, even when attachToParent is true. A non-null parent
        // still supplies layout params, and bind receives the layout's own root rather than the
        // parent that LayoutInflater.inflate returns when attaching.
        View root = inflater.inflate(R.layout.main_home_haiwen_fragment, parent, false);
        if (attachToParent) {
            // Adds the root after inflation, as the last child of parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a root from any source, such as a view inflated elsewhere. It must be a
     * ConstraintLayout whose tree contains every required ID.
     */
    @NonNull
    public static MainHomeHaiwenFragmentBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up, so after a break it names the view that was not
        // found.
        int id;
        // The labeled block gives every failed lookup one exit: a break skips the constructor call
        // and reaches the throw below.
        missingId:
        {
            // Each step sets id before calling findViewById; setting it after a failed lookup
            // would put the previous ID in the message. Lookups run in this fixed order, so if
            // both bvp_main and tv_bc_more were absent, the message would name bvp_main.
            id = R.id.bvp_main;
            BannerViewPager mainBanner = rootView.findViewById(R.id.bvp_main);
            if (mainBanner == null) {
                break missingId;
            }

            id = R.id.bvp_main_indicator;
            IndicatorView mainIndicator = rootView.findViewById(R.id.bvp_main_indicator);
            if (mainIndicator == null) {
                break missingId;
            }

            id = R.id.bvp_property;
            BannerViewPager propertyBanner = rootView.findViewById(R.id.bvp_property);
            if (propertyBanner == null) {
                break missingId;
            }

            id = R.id.card_menu;
            FrameLayout cardMenu = rootView.findViewById(R.id.card_menu);
            if (cardMenu == null) {
                break missingId;
            }

            id = R.id.card_notice;
            FrameLayout cardNotice = rootView.findViewById(R.id.card_notice);
            if (cardNotice == null) {
                break missingId;
            }

            id = R.id.cl_evaluate;
            ConstraintLayout clEvaluate = rootView.findViewById(R.id.cl_evaluate);
            if (clEvaluate == null) {
                break missingId;
            }

            id = R.id.cl_event;
            ConstraintLayout clEvent = rootView.findViewById(R.id.cl_event);
            if (clEvent == null) {
                break missingId;
            }

            id = R.id.cl_header;
            ConstraintLayout clHeader = rootView.findViewById(R.id.cl_header);
            if (clHeader == null) {
                break missingId;
            }

            id = R.id.cl_recommend;
            ConstraintLayout clRecommend = rootView.findViewById(R.id.cl_recommend);
            if (clRecommend == null) {
                break missingId;
            }

            id = R.id.fl_notice_container;
            FrameLayout flNoticeContainer = rootView.findViewById(R.id.fl_notice_container);
            if (flNoticeContainer == null) {
                break missingId;
            }

            id = R.id.iv_current_punit_arrow;
            ImageView ivCurrentPunitArrow = rootView.findViewById(R.id.iv_current_punit_arrow);
            if (ivCurrentPunitArrow == null) {
                break missingId;
            }

            id = R.id.iv_current_punit_label;
            ImageView ivCurrentPunitLabel = rootView.findViewById(R.id.iv_current_punit_label);
            if (ivCurrentPunitLabel == null) {
                break missingId;
            }

            id = R.id.iv_customer_service;
            ImageView ivCustomerService = rootView.findViewById(R.id.iv_customer_service);
            if (ivCustomerService == null) {
                break missingId;
            }

            id = R.id.iv_dtd;
            RoundedImageView ivDtd = rootView.findViewById(R.id.iv_dtd);
            if (ivDtd == null) {
                break missingId;
            }

            id = R.id.ll_bc_container;
            LinearLayout llBcContainer = rootView.findViewById(R.id.ll_bc_container);
            if (llBcContainer == null) {
                break missingId;
            }

            id = R.id.ll_current_punit;
            LinearLayout llCurrentPunit = rootView.findViewById(R.id.ll_current_punit);
            if (llCurrentPunit == null) {
                break missingId;
            }

            id = R.id.ll_event_container;
            ConstraintLayout llEventContainer = rootView.findViewById(R.id.ll_event_container);
            if (llEventContainer == null) {
                break missingId;
            }

            id = R.id.marquee_view;
            MarqueeView marqueeView = rootView.findViewById(R.id.marquee_view);
            if (marqueeView == null) {
                break missingId;
            }

            id = R.id.rv_bc;
            RecyclerView rvBc = rootView.findViewById(R.id.rv_bc);
            if (rvBc == null) {
                break missingId;
            }

            id = R.id.rv_menu;
            RecyclerView rvMenu = rootView.findViewById(R.id.rv_menu);
            if (rvMenu == null) {
                break missingId;
            }

            id = R.id.scroll_main;
            NestedScrollView scrollMain = rootView.findViewById(R.id.scroll_main);
            if (scrollMain == null) {
                break missingId;
            }

            id = R.id.srl_main;
            SmartRefreshLayout srlMain = rootView.findViewById(R.id.srl_main);
            if (srlMain == null) {
                break missingId;
            }

            id = R.id.tv_bc_more;
            TextView tvBcMore = rootView.findViewById(R.id.tv_bc_more);
            if (tvBcMore == null) {
                break missingId;
            }

            id = R.id.tv_current_punit_title;
            TextView tvCurrentPunitTitle = rootView.findViewById(R.id.tv_current_punit_title);
            if (tvCurrentPunitTitle == null) {
                break missingId;
            }

            id = R.id.tv_evaluate_label;
            TextView tvEvaluateLabel = rootView.findViewById(R.id.tv_evaluate_label);
            if (tvEvaluateLabel == null) {
                break missingId;
            }

            id = R.id.tv_event_label;
            TextView tvEventLabel = rootView.findViewById(R.id.tv_event_label);
            if (tvEventLabel == null) {
                break missingId;
            }

            id = R.id.tv_recommend_label;
            TextView tvRecommendLabel = rootView.findViewById(R.id.tv_recommend_label);
            if (tvRecommendLabel == null) {
                break missingId;
            }

            // Last lookup. The view must be MainBannerBgArcView or a subclass for the assignment
            // to succeed.
            id = R.id.v_main_banner;
            MainBannerBgArcView vMainBanner = rootView.findViewById(R.id.v_main_banner);
            if (vMainBanner == null) {
                break missingId;
            }

            // Reached only when all 28 lookups succeeded. The cast of rootView happens only here,
            // after every lookup.
            return new MainHomeHaiwenFragmentBinding((ConstraintLayout) rootView, mainBanner, mainIndicator,
                    propertyBanner, cardMenu, cardNotice, clEvaluate, clEvent, clHeader, clRecommend, flNoticeContainer,
                    ivCurrentPunitArrow, ivCurrentPunitLabel, ivCustomerService, ivDtd, llBcContainer, llCurrentPunit,
                    llEventContainer, marqueeView, rvBc, rvMenu, scrollMain, srlMain, tvBcMore, tvCurrentPunitTitle,
                    tvEvaluateLabel, tvEventLabel, tvRecommendLabel, vMainBanner);
        }
        // Turns the numeric ID into its full resource name, of the form package:type/entry, so the
        // message is readable. getResourceName throws Resources.NotFoundException if the ID has no
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers see this NullPointerException, carrying the resource name, whenever the layout
        // lacks any required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
