/*
 * Binds the patrol_fragment_point_detail_record layout, a LinearLayout root holding a RecyclerView
 * and a SmartRefreshLayout. inflate builds the tree and passes it to bind. bind looks up both
 * views by ID and throws, naming whichever one is missing first.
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

public final class PatrolFragmentPointDetailRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view with ID rv_main; the field name differs from the ID.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the view with ID srl_main.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private PatrolFragmentPointDetailRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMain, @NonNull SmartRefreshLayout srlMain) {
    this.rootView = rootView;
    this.recyclerView = rvMain;
    this.refreshLayout = srlMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatrolFragmentPointDetailRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatrolFragmentPointDetailRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so layout params come from it; the root is added
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.patrol_fragment_point_detail_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatrolFragmentPointDetailRecordBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still naming that view, so the exception reports rv_main if
    // both are absent.
    missingId: {
      id = R.id.rv_main;
      RecyclerView rvMain = (RecyclerView) rootView.findViewById(id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.srl_main;
      SmartRefreshLayout srlMain = (SmartRefreshLayout) rootView.findViewById(id);
      if (srlMain == null) {
        break missingId;
      }

      return new PatrolFragmentPointDetailRecordBinding((LinearLayout) rootView, rvMain, srlMain);
    }
    // Resolves the int ID to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
