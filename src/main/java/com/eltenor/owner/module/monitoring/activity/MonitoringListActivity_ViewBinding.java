/*
 * Connects MonitoringListActivity to its views. The refresh layout, recycler view and type icon
 * are looked up by id under a source view and stored in the activity's fields, and typeLayout gets
 * a debouncing click listener that calls onViewClicked. unbind undoes all of this and may run only
 * once.
 */
package com.eltenor.owner.module.monitoring.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltenor.owner.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MonitoringListActivity_ViewBinding implements Unbinder {
  private MonitoringListActivity target;

  private View typeLayoutView;

  @UiThread
  public MonitoringListActivity_ViewBinding(MonitoringListActivity target) {
    // With no source given, the window's decor view is searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonitoringListActivity_ViewBinding(final MonitoringListActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type, so the layout
    // must hold all of them.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTypeImg = Utils.findRequiredViewAsType(source, R.id.typeImg, "field 'mTypeImg'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.typeLayout, "method 'onViewClicked'");
    typeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MonitoringListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mTypeImg = null;

    typeLayoutView.setOnClickListener(null);
    typeLayoutView = null;
  }
}
