/*
 * Looks up NoticeActivity's six bound view fields by id in a source view and assigns them,
 * requiring each view to exist and have the expected type. unbind nulls those fields once and
 * refuses a second call.
 */
package com.eltenor.owner.module.notice.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltenor.owner.R;

public class NoticeActivity_ViewBinding implements Unbinder {
  private NoticeActivity target;

  @UiThread
  public NoticeActivity_ViewBinding(NoticeActivity target) {
    // With no source given, the activity window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeActivity_ViewBinding(NoticeActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing or the view has another
    // type; the quoted field name goes into that error.
    target.ctv = Utils.findRequiredViewAsType(source, R.id.ctv, "field 'ctv'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mNoDataText = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'mNoDataText'", TextView.class);
    target.mNetworkErrorLayout = Utils.findRequiredViewAsType(source, R.id.layout_net_err, "field 'mNetworkErrorLayout'", LinearLayout.class);
    target.mReloadText = Utils.findRequiredViewAsType(source, R.id.tv_reload, "field 'mReloadText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeActivity target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctv = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mNoDataText = null;
    target.mNetworkErrorLayout = null;
    target.mReloadText = null;
  }
}
