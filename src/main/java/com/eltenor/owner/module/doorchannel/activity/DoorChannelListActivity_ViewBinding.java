/*
 * Binds DoorChannelListActivity's list, refresh layout, select-all controls and commit button from
 * a view tree, and routes clicks on btnCommit and llAllCheck to the activity's onViewClicked. The
 * views that get listeners are kept in fields so unbind can detach them. unbind may run only once.
 */
package com.eltenor.owner.module.doorchannel.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltenor.owner.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DoorChannelListActivity_ViewBinding implements Unbinder {

  private DoorChannelListActivity target;
  /**
   * Kept only so unbind can clear its click listener.
   */
  private View btnCommitView;
  private View allCheckView;

  @UiThread
  public DoorChannelListActivity_ViewBinding(DoorChannelListActivity target) {
    // Binds against the activity window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @CallSuper
  @Override
  public void unbind() {
    DoorChannelListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first makes a repeated unbind throw instead of running twice.
    this.target = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.ivAllCheck = null;
    target.tvAllCheck = null;
    target.btnCommit = null;
    // Removing the listeners stops later clicks from calling onViewClicked on a target whose view
    // fields are now null.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    allCheckView.setOnClickListener(null);
    allCheckView = null;
  }

  @UiThread
  public DoorChannelListActivity_ViewBinding(final DoorChannelListActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.ivAllCheck = Utils.findRequiredViewAsType(source, R.id.ivAllCheck, "field 'ivAllCheck'", ImageView.class);
    target.tvAllCheck = Utils.findRequiredViewAsType(source, R.id.tvAllCheck, "field 'tvAllCheck'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.btnCommit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btnCommit, "field 'btnCommit'", TextView.class);
    btnCommitView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before its reset for the
    // previous click has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llAllCheck has no field on the activity and only gets a listener; both clicks call the same
    // onViewClicked, which receives the clicked view to tell them apart.
    view = Utils.findRequiredView(source, R.id.llAllCheck, "method 'onViewClicked'");
    allCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }
}
