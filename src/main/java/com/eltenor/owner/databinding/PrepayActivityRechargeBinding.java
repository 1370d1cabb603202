/*
 * Wraps the prepay recharge screen layout: a LinearLayout root containing a BannerViewPager, a
 * RecyclerView, a SmartRefreshLayout and a NestedScrollView. inflate builds the tree and bind
 * resolves the four children by id in the order banner, list, refresh layout, scroll view. A
 * binding is returned only when every lookup succeeds, so callers can use its fields without null
 * checks.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public final class PrepayActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager houseBannerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  private PrepayActivityRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager houseBannerView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.houseBannerView = houseBannerView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrepayActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrepayActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attachment, if requested, is done by the addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.prepay_activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrepayActivityRechargeBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.house_banner_view;
      BannerViewPager houseBannerView = rootView.findViewById(id);
      if (houseBannerView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // findViewById searches all descendants, so these views need not be direct children of the
      // root.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view. The root is cast, so a root other than a
      // LinearLayout fails with ClassCastException.
      return new PrepayActivityRechargeBinding((LinearLayout) rootView, houseBannerView,
          recyclerView, refreshLayout, scrollView);
    }
    // If only the refresh layout is missing, id is R.id.refresh_layout here and the message ends
    // in ":id/refresh_layout"; scroll_view is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
