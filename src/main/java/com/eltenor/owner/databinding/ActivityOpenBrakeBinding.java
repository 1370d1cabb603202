/*
 * Binds the activity_open_brake layout, holding a TextView noDataView and a RecyclerView
 * recycleView under a LinearLayout root. inflate produces the tree and passes it to bind, and bind
 * can also be called directly on a tree inflated elsewhere. bind stops at the first ID it cannot
 * find and throws a NullPointerException naming it.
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

public final class ActivityOpenBrakeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noDataView;

  @NonNull
  public final RecyclerView recycleView;

  private ActivityOpenBrakeBinding(@NonNull LinearLayout rootView, @NonNull TextView noDataView,
      @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.noDataView = noDataView;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenBrakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenBrakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Params come from parent if given; attachment happens separately below.
    View root = inflater.inflate(R.layout.activity_open_brake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenBrakeBinding bind(@NonNull View rootView) {
    int id;
    // no_data_view is checked before recycle_view, so if both are missing the error names
    // no_data_view.
    missingId: {
      id = R.id.no_data_view;
      TextView noDataView = rootView.findViewById(id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      // Only reached when both lookups returned views, so the fields hold no null.
      return new ActivityOpenBrakeBinding((LinearLayout) rootView, noDataView, recycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
