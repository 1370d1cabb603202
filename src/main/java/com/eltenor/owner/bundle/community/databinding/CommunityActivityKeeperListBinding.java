/*
 * Gives typed access to the community_activity_keeper_list layout: a LinearLayout root whose tree
 * holds a TitleBar, a SmartRefreshLayout and a RecyclerView. inflate creates the tree and hands it
 * to bind. bind finds each view by id and throws if one is absent, so every field of a built
 * binding is non-null.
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

public final class CommunityActivityKeeperListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The parameters use names derived from the ids (rvMain, srlMain), while the public fields are
   * named recyclerView and refreshLayout.
   */
  private CommunityActivityKeeperListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMain, @NonNull SmartRefreshLayout srlMain,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.recyclerView = rvMain;
    this.refreshLayout = srlMain;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityActivityKeeperListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityActivityKeeperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout root, not parent. The root is added to
    // parent afterwards only on request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.community_activity_keeper_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityActivityKeeperListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in a fixed order, so only the first missing id is reported. For example, if
    // rv_main is found but srl_main is not, id is left at srl_main and title_bar is never
    // searched.
    missingId: {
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

      return new CommunityActivityKeeperListBinding((LinearLayout) rootView, rvMain, srlMain,
          titleBar);
    }
    // getResourceName turns the integer id into its full resource name, so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
