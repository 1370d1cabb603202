/*
 * Wraps the inflated activity_choice_building layout, a RelativeLayout root holding one
 * RecyclerView, so the list is reached through a field rather than a lookup. Both inflate
 * overloads end in bind, which checks the child is present before building the instance.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class ActivityChoiceBuildingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView buildingRv;

  private ActivityChoiceBuildingBinding(@NonNull RelativeLayout root,
      @NonNull RecyclerView buildingRv) {
    this.rootView = root;
    this.buildingRv = buildingRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoiceBuildingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoiceBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root its parent's layout params but returns the
    // root itself, which bind needs; with attachToParent true, a null parent makes the next call
    // throw.
    View view = inflater.inflate(R.layout.activity_choice_building, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityChoiceBuildingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RecyclerView buildingRv = rootView.findViewById(R.id.building_rv);
      if (buildingRv == null) {
        id = R.id.building_rv;
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityChoiceBuildingBinding((RelativeLayout) rootView, buildingRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
