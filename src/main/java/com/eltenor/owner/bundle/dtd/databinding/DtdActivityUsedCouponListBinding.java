/*
 * Holds the views of a layout with a tab strip, a RecyclerView, a SmartRefreshLayout and a title
 * bar. Both inflate overloads hand the root to bind, which finds these four children in order and
 * builds the binding only when all are present, otherwise throwing a NullPointerException naming
 * the first missing id.
 */
package com.eltenor.owner.bundle.dtd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.base.widget.tablayout.CommonScrollTabLayout;
import com.eltenor.owner.base.widget.titlebar.TitleBar;
import com.eltenor.owner.bundle.dtd.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DtdActivityUsedCouponListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonScrollTabLayout ctState;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final SmartRefreshLayout srlMain;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private; bind is its only caller and passes only found views.
   */
  private DtdActivityUsedCouponListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonScrollTabLayout ctState, @NonNull RecyclerView rvMain,
      @NonNull SmartRefreshLayout srlMain, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.ctState = ctState;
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
  public static DtdActivityUsedCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root that is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DtdActivityUsedCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout parameters only; a true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.dtd_activity_used_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DtdActivityUsedCouponListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // If srl_main is absent, the break leaves id at srl_main, the third of four, and title_bar is
    // never searched.
    missingId: {
      id = R.id.ct_state;
      CommonScrollTabLayout ctState = rootView.findViewById(id);
      if (ctState == null) {
        break missingId;
      }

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

      // The root is cast only after all four lookups succeed, so a wrong root type surfaces as a
      // ClassCastException.
      return new DtdActivityUsedCouponListBinding((LinearLayout) rootView, ctState, rvMain,
          srlMain, titleBar);
    }
    // Reached only through a break, so id is always the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
