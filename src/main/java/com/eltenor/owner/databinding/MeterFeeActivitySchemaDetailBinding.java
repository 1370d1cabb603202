/*
 * Binds the scheme detail screen's refresh layout and detail list, in that order, to typed fields.
 * inflate makes the view tree and bind looks up each id. The result holds both views non-null, or
 * bind throws naming the first id not found.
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

/**
 * Binds R.layout.meter_fee_activity_schema_detail: the list of a deduction's charging scheme rows.
 */
public final class MeterFeeActivitySchemaDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView detailList;

  /**
   * Fields are final and set only here, so a binding never changes which views it points to.
   */
  private MeterFeeActivitySchemaDetailBinding(@NonNull LinearLayout rootView, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView detailList) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.detailList = detailList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeterFeeActivitySchemaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeterFeeActivitySchemaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params, but attaching waits for the check below, which fails on a
    // null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.meter_fee_activity_schema_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeterFeeActivitySchemaDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // refreshLayout is looked up before detailList, so when both are absent the error names
      // refreshLayout.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.detailList;
      RecyclerView detailList = rootView.findViewById(id);
      if (detailList == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout.
      return new MeterFeeActivitySchemaDetailBinding((LinearLayout) rootView, refreshLayout, detailList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
