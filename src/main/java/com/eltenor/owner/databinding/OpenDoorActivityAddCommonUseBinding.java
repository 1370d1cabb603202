/*
 * Binds the open_door_activity_add_common_use layout: a LinearLayout root containing a title bar,
 * a SmartRefreshLayout, and constraint layouts, frame layouts, linear containers and recycler
 * views that come in pri and public pairs. Both inflate overloads end in bind, which checks all
 * ten child views before the private constructor runs, so a binding never holds a null field.
 * getRoot hands back the LinearLayout root.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;
import com.eltenor.owner.base.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding for {@link R.layout.open_door_activity_add_common_use} layout.
 */
@SuppressWarnings("ALL")
public final class OpenDoorActivityAddCommonUseBinding implements ViewBinding {
  /**
   * Kept private; callers reach it only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clPriDoor;

  @NonNull
  public final ConstraintLayout clPublicDoor;

  @NonNull
  public final FrameLayout flPriDoor;

  @NonNull
  public final FrameLayout flPublicDoor;

  @NonNull
  public final LinearLayout llDoorPriContainer;

  @NonNull
  public final LinearLayout llDoorPublicContainer;

  @NonNull
  public final RecyclerView rvPriDoor;

  @NonNull
  public final RecyclerView rvPublicDoor;

  @NonNull
  public final SmartRefreshLayout srlMain;

  @NonNull
  public final TitleBar titleBar;

  private OpenDoorActivityAddCommonUseBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clPriDoor,
      @NonNull ConstraintLayout clPublicDoor, @NonNull FrameLayout flPriDoor, @NonNull FrameLayout flPublicDoor,
      @NonNull LinearLayout llDoorPriContainer, @NonNull LinearLayout llDoorPublicContainer,
      @NonNull RecyclerView rvPriDoor, @NonNull RecyclerView rvPublicDoor, @NonNull SmartRefreshLayout srlMain,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.clPriDoor = clPriDoor;
    this.clPublicDoor = clPublicDoor;
    this.flPriDoor = flPriDoor;
    this.flPublicDoor = flPublicDoor;
    this.llDoorPriContainer = llDoorPriContainer;
    this.llDoorPublicContainer = llDoorPublicContainer;
    this.rvPriDoor = rvPriDoor;
    this.rvPublicDoor = rvPublicDoor;
    this.srlMain = srlMain;
    this.titleBar = titleBar;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenDoorActivityAddCommonUseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is inflated without container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenDoorActivityAddCommonUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout root instead of the
    // parent. Attaching afterwards with addView needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.open_door_activity_add_common_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenDoorActivityAddCommonUseBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // Lookups follow field order, from cl_pri_door to title_bar, and id is reassigned before each
    // one; the first null breaks out with id naming that view. For example, if the recycler views
    // are present but srl_main is not, id ends as R.id.srl_main and title_bar is never checked.
    missingId: {
      id = R.id.cl_pri_door;
      ConstraintLayout clPriDoor = rootView.findViewById(id);
      if (clPriDoor == null) {
        break missingId;
      }

      id = R.id.cl_public_door;
      ConstraintLayout clPublicDoor = rootView.findViewById(id);
      if (clPublicDoor == null) {
        break missingId;
      }

      id = R.id.fl_pri_door;
      FrameLayout flPriDoor = rootView.findViewById(id);
      if (flPriDoor == null) {
        break missingId;
      }

      id = R.id.fl_public_door;
      FrameLayout flPublicDoor = rootView.findViewById(id);
      if (flPublicDoor == null) {
        break missingId;
      }

      id = R.id.ll_door_pri_container;
      LinearLayout llDoorPriContainer = rootView.findViewById(id);
      if (llDoorPriContainer == null) {
        break missingId;
      }

      id = R.id.ll_door_public_container;
      LinearLayout llDoorPublicContainer = rootView.findViewById(id);
      if (llDoorPublicContainer == null) {
        break missingId;
      }

      id = R.id.rv_pri_door;
      RecyclerView rvPriDoor = rootView.findViewById(id);
      if (rvPriDoor == null) {
        break missingId;
      }

      id = R.id.rv_public_door;
      RecyclerView rvPublicDoor = rootView.findViewById(id);
      if (rvPublicDoor == null) {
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

      // Reached only when all ten lookups succeeded. The cast to LinearLayout throws
      // ClassCastException if bind was given a root of another type.
      return new OpenDoorActivityAddCommonUseBinding((LinearLayout) rootView, clPriDoor,
          clPublicDoor, flPriDoor, flPublicDoor, llDoorPriContainer, llDoorPublicContainer,
          rvPriDoor, rvPublicDoor, srlMain, titleBar);
    }
    // Resolving the ID to its resource name makes the message identify the missing view rather
    // than show a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
