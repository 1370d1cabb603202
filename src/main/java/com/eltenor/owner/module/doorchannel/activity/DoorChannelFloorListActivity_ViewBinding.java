/*
 * Butter Knife binder for DoorChannelFloorListActivity. The constructor finds the recycler view
 * and the refresh layout by id and writes them into the activity's fields, and unbind nulls them
 * again.
 */
package com.eltenor.owner.module.doorchannel.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltenor.owner.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DoorChannelFloorListActivity_ViewBinding implements Unbinder {
  private DoorChannelFloorListActivity target;

  @UiThread
  public DoorChannelFloorListActivity_ViewBinding(DoorChannelFloorListActivity target) {
    // Binding from the activity alone searches its whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoorChannelFloorListActivity_ViewBinding(DoorChannelFloorListActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoorChannelFloorListActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
