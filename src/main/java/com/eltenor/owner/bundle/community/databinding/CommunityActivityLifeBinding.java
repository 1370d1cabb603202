/*
 * Gives typed access to the community_activity_life layout: a LinearLayout root whose tree holds a
 * TitleBar, a SmartRefreshLayout, a ShadowFrameLayout, the FrameLayout fl_life_menu_container, an
 * inner LinearLayout and a RecyclerView. Either inflate overload builds the tree and delegates to
 * bind. bind resolves all six views by id before the private constructor runs, so no field of a
 * returned binding is null.
 */
package com.eltenor.owner.bundle.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.base.widget.shadow.ShadowFrameLayout;
import com.eltenor.owner.base.widget.titlebar.TitleBar;
import com.eltenor.owner.bundle.community.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CommunityActivityLifeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShadowFrameLayout cvLife;

  @NonNull
  public final FrameLayout flLifeMenuContainer;

  @NonNull
  public final LinearLayout lifeLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLifeMenu;

  @NonNull
  public final TitleBar titleBar;

  private CommunityActivityLifeBinding(@NonNull LinearLayout rootView,
      @NonNull ShadowFrameLayout cvLife, @NonNull FrameLayout flLifeMenuContainer,
      @NonNull LinearLayout lifeLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvLifeMenu, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.cvLife = cvLife;
    this.flLifeMenuContainer = flLifeMenuContainer;
    this.lifeLayout = lifeLayout;
    this.refreshLayout = refreshLayout;
    this.rvLifeMenu = rvLifeMenu;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityActivityLifeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form without a parent. The result is unattached and its root has
    // no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityActivityLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's root instead of parent, which is the
    // view bind needs. Attaching happens only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.community_activity_life, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityActivityLifeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The six lookups run in the order cv_life, fl_life_menu_container, life_layout,
    // refreshLayout, rv_life_menu, title_bar. If the first three succeed and refreshLayout is
    // absent, id holds refreshLayout and the last two are never searched.
    missingId: {
      id = R.id.cv_life;
      ShadowFrameLayout cvLife = (ShadowFrameLayout) rootView.findViewById(id);
      if (cvLife == null) {
        break missingId;
      }

      id = R.id.fl_life_menu_container;
      FrameLayout flLifeMenuContainer = (FrameLayout) rootView.findViewById(id);
      if (flLifeMenuContainer == null) {
        break missingId;
      }

      id = R.id.life_layout;
      LinearLayout lifeLayout = (LinearLayout) rootView.findViewById(id);
      if (lifeLayout == null) {
        break missingId;
      }

      // This id is written refreshLayout in camel case, unlike the snake_case ids around it. The
      // layout must use that exact name or bind throws.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_life_menu;
      RecyclerView rvLifeMenu = (RecyclerView) rootView.findViewById(id);
      if (rvLifeMenu == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after every lookup succeeds. A root of another type
      // therefore raises ClassCastException, and only when all six views are present.
      return new CommunityActivityLifeBinding((LinearLayout) rootView, cvLife, flLifeMenuContainer,
          lifeLayout, refreshLayout, rvLifeMenu, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
