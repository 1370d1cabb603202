/*
 * Binds the views of the propfee3_activity_main layout, under a LinearLayout root, to eight typed
 * final fields. Both inflate overloads inflate with attach false, add the root to the given parent
 * only when asked, and hand the root to bind. bind checks the eight IDs in declaration order, from
 * house_banner_view to view_pager. On the first missing one it throws NullPointerException
 * carrying that ID's resource name. Otherwise it builds the binding through the private
 * constructor, which only stores references.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.eltenor.owner.R;
import com.eltenor.owner.base.widget.shadow.ShadowLinearLayout;
import com.eltenor.owner.base.widget.tip.TipLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public final class Propfee3ActivityMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BannerViewPager houseBannerView;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ShadowLinearLayout slChargeCard;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TipLayout tipLayout;
    @NonNull
    public final ViewPager2 viewPager;

    private Propfee3ActivityMainBinding(@NonNull LinearLayout rootView,
                                        @NonNull BannerViewPager houseBannerView, @NonNull LinearLayout llContainer,
                                        @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView,
                                        @NonNull ShadowLinearLayout slChargeCard, @NonNull TabLayout tabLayout,
                                        @NonNull TipLayout tipLayout, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.houseBannerView = houseBannerView;
        this.llContainer = llContainer;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.slChargeCard = slChargeCard;
        this.tabLayout = tabLayout;
        this.tipLayout = tipLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout attributes produce no layout params, and the caller must
     * attach getRoot() to a view tree itself.
     */
    @NonNull
    public static Propfee3ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Propfee3ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach is forced false so that bind always receives the layout's LinearLayout root, not
        // the parent. When attachToParent is true, parent must be non-null for the addView call
        // below.
        View root = inflater.inflate(R.layout.propfee3_activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Propfee3ActivityMainBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that after a break it identifies the missing view.
        int id;
        // A break out of this block skips the constructor and reaches the throw. Completing the
        // block always returns, so the throw runs only after a break.
        missingId:
        {
            id = R.id.house_banner_view;
            BannerViewPager houseBannerView = rootView.findViewById(R.id.house_banner_view);
            if (houseBannerView == null) {
                break missingId;
            }

            id = R.id.ll_container;
            LinearLayout llContainer = rootView.findViewById(R.id.ll_container);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_layout);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = rootView.findViewById(R.id.scroll_view);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.sl_charge_card;
            ShadowLinearLayout slChargeCard = rootView.findViewById(R.id.sl_charge_card);
            if (slChargeCard == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tip_layout;
            TipLayout tipLayout = rootView.findViewById(R.id.tip_layout);
            if (tipLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = rootView.findViewById(R.id.view_pager);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed. The LinearLayout cast throws
            // ClassCastException if the root passed to bind is of another type.
            return new Propfee3ActivityMainBinding((LinearLayout) rootView, houseBannerView, llContainer,
                    refreshLayout, scrollView, slChargeCard, tabLayout, tipLayout, viewPager);
        }
        // getResourceName turns the numeric ID into a name of the form package:id/entry, which
        // makes the exception message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
