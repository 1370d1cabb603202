/*
 * Binds the bike_charge_activity_device layout, whose LinearLayout root holds a RecyclerView, a
 * SmartRefreshLayout, a TitleBar and two TextViews, into final typed fields. The three-argument
 * inflate feeds bind, and the one-argument form delegates to it. bind looks up five ids in a fixed
 * order and hands the views to the private constructor, so a binding exists only when every view
 * was found. The root stays private and is reached through getRoot.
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

public final class BikeChargeActivityDeviceBinding implements ViewBinding {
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

  private BikeChargeActivityDeviceBinding(@NonNull LinearLayout rootView,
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
  public static BikeChargeActivityDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no parent layout params and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BikeChargeActivityDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching, because the parent only supplies layout params.
    // The explicit addView below does the attaching, and it fails on a null parent.
    View root = inflater.inflate(R.layout.bike_charge_activity_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BikeChargeActivityDeviceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // The lookup order decides which id is reported. If rv_main and tv_scan are both absent, the
    // break at rv_main fires first and only rv_main is named.
    missingId: {
      id = R.id.rv_main;
      // findViewById searches the root and its descendants. If an id appears more than once, the
      // first match found is the one bound.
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

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new BikeChargeActivityDeviceBinding((LinearLayout) rootView, recyclerView,
          refreshLayout, titleBar, recordText, scanText);
    }
    // getResourceName gives a name of the form package:id/entry, for example ending in
    // id/srl_main, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
