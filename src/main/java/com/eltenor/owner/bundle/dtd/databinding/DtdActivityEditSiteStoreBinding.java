/*
 * Binds the edit-site-store layout, whose root must be a LinearLayout, to three non-null fields: a
 * RecyclerView, a SmartRefreshLayout and a TitleBar. inflate builds the view tree without
 * attaching, adds it to the parent by hand only when asked, and passes the root to bind. bind
 * resolves rv_main, srl_main and title_bar in that order. The first one absent ends the lookup,
 * and bind puts its resource name into the NullPointerException it throws.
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

import com.eltenor.owner.base.widget.titlebar.TitleBar;
import com.eltenor.owner.bundle.dtd.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DtdActivityEditSiteStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final SmartRefreshLayout srlMain;

  @NonNull
  public final TitleBar titleBar;

  private DtdActivityEditSiteStoreBinding(@NonNull LinearLayout rootView,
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
  public static DtdActivityEditSiteStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DtdActivityEditSiteStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attaching off lets the parent supply layout params while keeping the
    // inflated root as the return value.
    View root = inflater.inflate(R.layout.dtd_activity_edit_site_store, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DtdActivityEditSiteStoreBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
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

      // If rv_main and title_bar are both missing, only rv_main is reported, since the lookup
      // stops at the first gap.
      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all three views are found, and throws
      // ClassCastException for any other root type.
      return new DtdActivityEditSiteStoreBinding((LinearLayout) rootView, rvMain, srlMain,
          titleBar);
    }
    // id is the ID that failed, for example R.id.title_bar when the first two lookups succeeded;
    // getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
