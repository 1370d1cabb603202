/*
 * Binds the property_service_team_list_fragment layout, exposing a RecyclerView and a
 * SmartRefreshLayout under a LinearLayout root. inflate creates the root and calls bind, which
 * looks up rv_main and then srl_refresh. The binding is constructed only if both exist; otherwise
 * bind throws a NullPointerException naming the missing id, checking rv_main first.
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

public final class PropertyServiceTeamListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private PropertyServiceTeamListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMain, @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.rvMain = rvMain;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyServiceTeamListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyServiceTeamListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the root so bind can search from it; parent
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.property_service_team_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyServiceTeamListFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the first missing view.
    int id;
    // If both ids are missing, only rv_main is reported, because the block stops at the first
    // null.
    missingId: {
      id = R.id.rv_main;
      RecyclerView rvMain = rootView.findViewById(id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of a different type throws ClassCastException
      // after both lookups succeed.
      return new PropertyServiceTeamListFragmentBinding((LinearLayout) rootView, rvMain,
          srlRefresh);
    }
    // Resource name of the failing id, used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
