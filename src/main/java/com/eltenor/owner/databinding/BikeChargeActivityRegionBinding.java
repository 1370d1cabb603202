/*
 * Binds the bike_charge_activity_region layout into typed fields for a RecyclerView, a
 * SmartRefreshLayout, a TitleBar and two TextViews under a LinearLayout root. inflate creates the
 * view tree and passes it to bind, which checks five ids one after another. bind builds the
 * binding only when all five are present, and otherwise throws with the first missing id. The ids
 * and field types match those of the device activity binding, but the inflated layout resource
 * differs.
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

public final class BikeChargeActivityRegionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView recordText;

  @NonNull
  public final TextView scanText;

  private BikeChargeActivityRegionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBar titleBar, @NonNull TextView recordText, @NonNull TextView scanText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.recordText = recordText;
    this.scanText = scanText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BikeChargeActivityRegionBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the inflated root without a parent and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BikeChargeActivityRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is only consulted for layout params, and
    // attachToParent is honoured by the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bike_charge_activity_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BikeChargeActivityRegionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // The ids are checked in this order: rv_main, srl_main, title_bar, tv_record, tv_scan. A root
    // missing only tv_record passes the first three checks and breaks at the fourth.
    missingId: {
      id = R.id.rv_main;
      // The lookup covers the root and its descendants. A view of the wrong class under one of
      // these ids fails the cast instead of returning null.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.srl_main;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView recordText = rootView.findViewById(id);
      if (recordText == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView scanText = rootView.findViewById(id);
      if (scanText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new BikeChargeActivityRegionBinding((LinearLayout) rootView, recyclerView, refreshLayout,
          titleBar, recordText, scanText);
    }
    // id keeps the value from the failed step, so the message names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
