/*
 * Fills CheckItemActivity's list and refresh-layout fields when it is constructed and sets them
 * back to null in unbind. The single target reference records whether the bindings are still live,
 * so unbind can tell a second call from the first.
 */
package com.eltenor.owner.module.common.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltenor.owner.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the list and its refresh layout of CheckItemActivity (ButterKnife finds it by name from ButterKnife.bind).
 */
public class CheckItemActivity_ViewBinding implements Unbinder {
  private CheckItemActivity target;

  @UiThread
  public CheckItemActivity_ViewBinding(CheckItemActivity target) {
    // The one-argument constructor searches the whole window, starting from the activity's decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckItemActivity_ViewBinding(CheckItemActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the view is absent or of another type; the quoted field
    // text is used in that exception's message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckItemActivity target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
