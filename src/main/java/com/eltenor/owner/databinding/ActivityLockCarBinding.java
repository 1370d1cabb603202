/*
 * Binds the views of the activity_lock_car layout to typed fields so callers reach them without
 * repeated lookups. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or pass an already inflated tree straight to bind. bind looks up each of
 * the seven required child views by ID and builds an instance only once all are found; otherwise
 * it throws, naming the missing ID. The root is cast to LinearLayout, so the layout's top element
 * must be one.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

/**
 * Instances come only from bind, so every public field is non-null for the life of the binding.
 */
public final class ActivityLockCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addCarBt;

  @NonNull
  public final TextView currParking;

  @NonNull
  public final LinearLayout emptyTip;

  @NonNull
  public final LinearLayout layoutNetErr;

  @NonNull
  public final RelativeLayout locationRl;

  @NonNull
  public final RecyclerView lockRecyclerView;

  @NonNull
  public final TextView tvReload;

  private ActivityLockCarBinding(@NonNull LinearLayout rootView, @NonNull Button addCarBt,
      @NonNull TextView currParking, @NonNull LinearLayout emptyTip,
      @NonNull LinearLayout layoutNetErr, @NonNull RelativeLayout locationRl,
      @NonNull RecyclerView lockRecyclerView, @NonNull TextView tvReload) {
    this.rootView = rootView;
    this.addCarBt = addCarBt;
    this.currParking = currParking;
    this.emptyTip = emptyTip;
    this.layoutNetErr = layoutNetErr;
    this.locationRl = locationRl;
    this.lockRecyclerView = lockRecyclerView;
    this.tvReload = tvReload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here and handled below, so bind receives the layout's own
    // root even when it gets attached; parent, if given, only supplies layout params. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_lock_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockCarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the throw; id
    // keeps the last ID tried, so the error names the first missing view in lookup order.
    missingId: {
      id = R.id.add_car_bt;
      Button addCarBt = rootView.findViewById(id);
      if (addCarBt == null) {
        break missingId;
      }

      id = R.id.curr_parking;
      TextView currParking = rootView.findViewById(id);
      if (currParking == null) {
        break missingId;
      }

      id = R.id.empty_tip;
      LinearLayout emptyTip = rootView.findViewById(id);
      if (emptyTip == null) {
        break missingId;
      }

      id = R.id.layout_net_err;
      LinearLayout layoutNetErr = rootView.findViewById(id);
      if (layoutNetErr == null) {
        break missingId;
      }

      id = R.id.location_rl;
      RelativeLayout locationRl = rootView.findViewById(id);
      if (locationRl == null) {
        break missingId;
      }

      id = R.id.lock_recyclerView;
      RecyclerView lockRecyclerView = rootView.findViewById(id);
      if (lockRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_reload;
      TextView tvReload = rootView.findViewById(id);
      if (tvReload == null) {
        break missingId;
      }

      return new ActivityLockCarBinding((LinearLayout) rootView, addCarBt, currParking, emptyTip,
          layoutNetErr, locationRl, lockRecyclerView, tvReload);
    }
    // getResourceName turns the numeric ID into its package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
