/*
 * Links the three annotated view fields of PropFeeBillOnlinePayActivity to views looked up by id,
 * and clears them again. The one-argument constructor searches the activity window's decor view.
 * findRequiredViewAsType fails when a view is missing or has the wrong type, and its message names
 * the field.
 */
package com.eltenor.owner.module.pay.propfee.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltenor.owner.R;
import com.eltenor.owner.view.MarqueeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PropFeeBillOnlinePayActivity_ViewBinding implements Unbinder {
  private PropFeeBillOnlinePayActivity target;

  @UiThread
  public PropFeeBillOnlinePayActivity_ViewBinding(PropFeeBillOnlinePayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PropFeeBillOnlinePayActivity_ViewBinding(PropFeeBillOnlinePayActivity target, View source) {
    this.target = target;

    target.mvNotice = Utils.findRequiredViewAsType(source, R.id.mvNotice, "field 'mvNotice'", MarqueeView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropFeeBillOnlinePayActivity target = this.target;
    // unbind works once: target is nulled before the fields, so a second call reaches this check
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mvNotice = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
