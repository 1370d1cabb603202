/*
 * Gives typed access to the community_activity_life_detail layout: a LinearLayout root whose tree
 * holds a TitleBar, a SmartRefreshLayout and a RecyclerView. inflate produces the tree and bind
 * wraps it. bind must find all three ids under the root or it throws, so every public field is
 * non-null once a binding exists. Unlike the keeper-list binding, the fields keep the id-derived
 * names rvMain and srlMain.
 */
package com.eltenor.owner.bundle.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.base.widget.titlebar.TitleBar;
import com.eltenor.owner.bundle.community.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CommunityActivityLifeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final SmartRefreshLayout srlMain;

  @NonNull
  public final TitleBar titleBar;

  private CommunityActivityLifeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMain, @NonNull SmartRefreshLayout srlMain,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.rvMain = rvMain;
    this.srlMain = srlMain;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityActivityLifeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityActivityLifeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the inflated root rather than parent. addView then attaches
    // it only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.community_activity_life_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityActivityLifeDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // rv_main is checked first, srl_main second and title_bar last. A layout lacking both
      // rv_main and title_bar reports only rv_main.
      id = R.id.rv_main;
      RecyclerView rvMain = (RecyclerView) rootView.findViewById(id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.srl_main;
      SmartRefreshLayout srlMain = (SmartRefreshLayout) rootView.findViewById(id);
      if (srlMain == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new CommunityActivityLifeDetailBinding((LinearLayout) rootView, rvMain, srlMain,
          titleBar);
    }
    // getResourceName expands the id to its full resource name, so a missing srl_main yields a
    // message ending in id/srl_main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
