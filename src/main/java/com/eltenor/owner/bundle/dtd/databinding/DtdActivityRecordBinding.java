/*
 * Binds the dtd_activity_record layout: a title bar, a scrollable tab layout, a refresh layout and
 * a RecyclerView. inflate builds the tree and hands it to bind. bind looks up the four ids in turn
 * and throws a NullPointerException naming the first absent one, so a returned instance has every
 * field set.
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

public final class DtdActivityRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.rv_main.
   */
  @NonNull
  public final RecyclerView mainList;

  /**
   * Bound from R.id.srl_main, the same id name DtdActivityEditTakeAwayBinding uses for its refresh
   * layout; each binding searches only its own tree.
   */
  @NonNull
  public final SmartRefreshLayout mainRefresh;

  /**
   * Bound from R.id.ct_state, which bind checks first, so a tree missing all four views reports
   * ct_state.
   */
  @NonNull
  public final CommonScrollTabLayout stateTabLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Only bind calls this, after all four lookups succeed; the arguments are positional, so keep
   * them aligned with the call in bind.
   */
  private DtdActivityRecordBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView mainList,
      @NonNull SmartRefreshLayout mainRefresh, @NonNull CommonScrollTabLayout stateTabLayout,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.mainList = mainList;
    this.mainRefresh = mainRefresh;
    this.stateTabLayout = stateTabLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DtdActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DtdActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dtd_activity_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DtdActivityRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.ct_state;
      CommonScrollTabLayout stateTabLayout = rootView.findViewById(id);
      if (stateTabLayout == null) {
        break missingId;
      }

      id = R.id.rv_main;
      RecyclerView mainList = rootView.findViewById(id);
      if (mainList == null) {
        break missingId;
      }

      id = R.id.srl_main;
      SmartRefreshLayout mainRefresh = rootView.findViewById(id);
      if (mainRefresh == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new DtdActivityRecordBinding((LinearLayout) rootView, mainList, mainRefresh,
          stateTabLayout, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
