/*
 * Wraps a screen layout with a LinearLayout root holding two RecyclerViews, a SmartRefreshLayout
 * and a NestedScrollView. Both inflate overloads create the root and pass it to bind. bind checks
 * the four children in a fixed order. It builds the binding only when all four are present, and
 * otherwise throws a NullPointerException naming the first absent ID.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RemoteOpenDoorSettingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView allRecycler;

  @NonNull
  public final RecyclerView commonUseRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  private RemoteOpenDoorSettingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView allRecycler, @NonNull RecyclerView commonUseRecycler,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.allRecycler = allRecycler;
    this.commonUseRecycler = commonUseRecycler;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteOpenDoorSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and leaves the root detached, so the caller
    // must place it in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteOpenDoorSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, and the following addView attaches
    // it instead when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.remote_open_door_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteOpenDoorSettingActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.all_recycler;
      RecyclerView allRecycler = rootView.findViewById(id);
      if (allRecycler == null) {
        break missingId;
      }

      id = R.id.common_use_recycler;
      RecyclerView commonUseRecycler = rootView.findViewById(id);
      if (commonUseRecycler == null) {
        break missingId;
      }

      // This ID is spelled in camel case, unlike the others, so the layout must declare exactly
      // refreshLayout for the lookup to succeed.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      return new RemoteOpenDoorSettingActivityBinding((LinearLayout) rootView, allRecycler,
          commonUseRecycler, refreshLayout, scrollView);
    }
    // By this point id holds the first ID whose lookup returned null, and its resource name
    // becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
