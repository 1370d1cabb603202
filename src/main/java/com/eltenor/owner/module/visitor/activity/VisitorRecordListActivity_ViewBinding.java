/*
 * Copies the visitor record list's two views from the layout into the activity's fields when the
 * screen is bound, and sets them back to null on unbind. The two constructors differ only in which
 * view tree is searched.
 */
package com.eltenor.owner.module.visitor.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltenor.owner.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * ButterKnife binding of VisitorRecordListActivity's @BindView fields (the list and its refresh layout); BaseActivity's
 * ButterKnife.bind finds it by name.
 */
public class VisitorRecordListActivity_ViewBinding implements Unbinder {
  private VisitorRecordListActivity target;

  @UiThread
  public VisitorRecordListActivity_ViewBinding(VisitorRecordListActivity target) {
    // Without a given source, the window's decor view is searched, so both ids must be in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitorRecordListActivity_ViewBinding(VisitorRecordListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in the layout or the view is not of the given
    // class, so a layout change fails at bind time.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitorRecordListActivity target = this.target;
    // A second unbind throws here, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
