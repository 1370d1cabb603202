/*
 * Butter Knife view binding for PropFeeBillUnPaidActivity. The constructor looks up the recycler
 * and refresh views and writes them into the activity's fields, and unbind sets them back to null.
 * The one-argument constructor binds against the window's decor view.
 */
package com.eltenor.owner.module.pay.propfee.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltenor.owner.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PropFeeBillUnPaidActivity_ViewBinding implements Unbinder {
  private PropFeeBillUnPaidActivity target;

  @UiThread
  public PropFeeBillUnPaidActivity_ViewBinding(PropFeeBillUnPaidActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PropFeeBillUnPaidActivity_ViewBinding(PropFeeBillUnPaidActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropFeeBillUnPaidActivity target = this.target;
    // A second unbind fails fast. The target is cleared before the fields, so the binding can't be
    // reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
