/*
 * Binds the doorchannel_activity_main layout: a LinearLayout root with a btnCommit TextView, an
 * llAllCheck LinearLayout, an ivAllCheck ImageView, a tvAllCheck TextView, a RecyclerView and a
 * SmartRefreshLayout. The inflate overloads produce the root from the layout resource and give it
 * to bind. bind looks up all six children in a fixed order, btnCommit first and tvAllCheck last.
 * It returns the binding only when every one was found; otherwise it throws with the first missing
 * id's resource name.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DoorchannelActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final ImageView ivAllCheck;

  @NonNull
  public final LinearLayout llAllCheck;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAllCheck;

  private DoorchannelActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCommit, @NonNull ImageView ivAllCheck,
      @NonNull LinearLayout llAllCheck, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvAllCheck) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.ivAllCheck = ivAllCheck;
    this.llAllCheck = llAllCheck;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvAllCheck = tvAllCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoorchannelActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoorchannelActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root; the root joins parent only
    // through the addView below.
    View root = inflater.inflate(R.layout.doorchannel_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoorchannelActivityMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.btnCommit;
      TextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.ivAllCheck;
      ImageView ivAllCheck = rootView.findViewById(id);
      if (ivAllCheck == null) {
        break missingId;
      }

      id = R.id.llAllCheck;
      LinearLayout llAllCheck = rootView.findViewById(id);
      if (llAllCheck == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvAllCheck;
      TextView tvAllCheck = rootView.findViewById(id);
      if (tvAllCheck == null) {
        break missingId;
      }

      // All six lookups succeeded by this point; the root must also be a LinearLayout for this
      // cast to succeed.
      return new DoorchannelActivityMainBinding((LinearLayout) rootView, btnCommit, ivAllCheck,
          llAllCheck, recyclerView, refreshLayout, tvAllCheck);
    }
    // For instance, a layout lacking tvAllCheck passes the first five checks and reaches here with
    // id equal to R.id.tvAllCheck.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
