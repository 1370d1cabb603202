/*
 * Binds the three views of PrepayRechargeActivity that are marked with @BindView, by resource id,
 * and clears them again. Each view is looked up as a required view of the expected type under a
 * given root view. unbind nulls the fields and the target, so the binder can be used only once.
 */
package com.eltenor.owner.module.property.activity.prepay;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltenor.owner.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public class PrepayRechargeActivity_ViewBinding implements Unbinder {
  private PrepayRechargeActivity target;

  @UiThread
  public PrepayRechargeActivity_ViewBinding(PrepayRechargeActivity target) {
    // Without a root view, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrepayRechargeActivity_ViewBinding(PrepayRechargeActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mHouseBannerView = Utils.findRequiredViewAsType(source, R.id.house_banner_view, "field 'mHouseBannerView'", BannerViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrepayRechargeActivity target = this.target;
    // A second unbind call throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping its views after unbinding.
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mHouseBannerView = null;
  }
}
