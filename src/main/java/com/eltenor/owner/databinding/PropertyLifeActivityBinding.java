/*
 * Binds property_life_activity: a LinearLayout root with a BannerViewPager, an inner LinearLayout,
 * a RecyclerView and a SmartRefreshLayout located by ID. Both inflate overloads end in bind, which
 * checks the four IDs in a fixed order and builds the binding only when all are present, so every
 * public field refers to a view of the same hierarchy.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public final class PropertyLifeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * This field is filled from the view with ID life_banner_view; the field name drops the life
   * prefix.
   */
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final LinearLayout lifeLayout;

  @NonNull
  public final RecyclerView lifeMenuRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private PropertyLifeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager lifeBannerView, @NonNull LinearLayout lifeLayout,
      @NonNull RecyclerView lifeMenuRecycler, @NonNull SmartRefreshLayout refreshLayout) {
    this.root = rootView;
    this.bannerView = lifeBannerView;
    this.lifeLayout = lifeLayout;
    this.lifeMenuRecycler = lifeMenuRecycler;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PropertyLifeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyLifeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout parameters but is not attached to here. The add below happens only
    // when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.property_life_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyLifeActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is life_banner_view, life_layout, life_menu_recycler, then refreshLayout. The
    // first null breaks out with id set to that view's ID, which the code after the block converts
    // to a resource name for the exception message.
    missingId: {
      id = R.id.life_banner_view;
      BannerViewPager bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.life_layout;
      LinearLayout lifeLayout = rootView.findViewById(id);
      if (lifeLayout == null) {
        break missingId;
      }

      id = R.id.life_menu_recycler;
      RecyclerView lifeMenuRecycler = rootView.findViewById(id);
      if (lifeMenuRecycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new PropertyLifeActivityBinding((LinearLayout) rootView, bannerView, lifeLayout,
          lifeMenuRecycler, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
