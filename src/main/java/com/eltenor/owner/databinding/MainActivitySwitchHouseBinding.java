/*
 * Wraps one inflated main_activity_switch_house view tree and exposes its LinearLayout root plus
 * four child views as typed final fields. inflate builds the tree from that layout and hands it to
 * bind, and bind can also be called on an existing tree. The only constructor is private and runs
 * only after every lookup succeeds, so each field of a returned binding is non-null.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;
import com.eltenor.owner.base.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MainActivitySwitchHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final SmartRefreshLayout srlMain;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvManage;

  private MainActivitySwitchHouseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMain, @NonNull SmartRefreshLayout srlMain,
      @NonNull TitleBar titleBar, @NonNull TextView tvManage) {
    this.rootView = rootView;
    this.rvMain = rvMain;
    this.srlMain = srlMain;
    this.titleBar = titleBar;
    this.tvManage = tvManage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivitySwitchHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivitySwitchHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root the parent's layout params. false keeps the
    // returned view the layout root rather than the parent, and attaching happens on the next line
    // instead.
    View root = inflater.inflate(R.layout.main_activity_switch_house, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null here, or a NullPointerException is
      // thrown before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivitySwitchHouseBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // The order of these lookups fixes which ID is reported. If both srl_main and tv_manage are
      // absent, the exception names srl_main, since the block is left at the first null.
      id = R.id.rv_main;
      RecyclerView rvMain = rootView.findViewById(id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.srl_main;
      SmartRefreshLayout srlMain = rootView.findViewById(id);
      if (srlMain == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_manage;
      TextView tvManage = rootView.findViewById(id);
      if (tvManage == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout. Any other root type throws a
      // ClassCastException here, even though all four children were found.
      return new MainActivitySwitchHouseBinding((LinearLayout) rootView, rvMain, srlMain, titleBar,
          tvManage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
