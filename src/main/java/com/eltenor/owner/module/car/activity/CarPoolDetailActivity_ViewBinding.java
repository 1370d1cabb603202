/*
 * Connects CarPoolDetailActivity's view fields and its tip-close click handler to a layout, and
 * later undoes that. The one-argument constructor binds against the window's decor view, so the
 * activity's content must be set first. Each lookup fails if the id is missing or the view has
 * another type. unbind clears the fields and the click listener, and it throws if called a second
 * time.
 */
package com.eltenor.owner.module.car.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltenor.owner.R;

public class CarPoolDetailActivity_ViewBinding implements Unbinder {
  private CarPoolDetailActivity target;

  /**
   * Kept so that unbind can remove the listener set here.
   */
  private View tipCloseView;

  @UiThread
  public CarPoolDetailActivity_ViewBinding(CarPoolDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarPoolDetailActivity_ViewBinding(final CarPoolDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.car_pool_detail_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.add_car = Utils.findRequiredViewAsType(source, R.id.add_car, "field 'add_car'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mHintLinear = Utils.findRequiredViewAsType(source, R.id.layout_hint_linear, "field 'mHintLinear'", LinearLayout.class);
    target.mHintMessageText = Utils.findRequiredViewAsType(source, R.id.tipMessage, "field 'mHintMessageText'", TextView.class);
    target.mSearchCarPoolLayout = Utils.findRequiredViewAsType(source, R.id.searchCarPoolLayout, "field 'mSearchCarPoolLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tipClose, "method 'onViewClicked'");
    tipCloseView = view;
    // Clicks pass through a debouncing wrapper before reaching onViewClicked, so rapid repeat taps
    // are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarPoolDetailActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.add_car = null;
    target.mRefreshLayout = null;
    target.mHintLinear = null;
    target.mHintMessageText = null;
    target.mSearchCarPoolLayout = null;

    tipCloseView.setOnClickListener(null);
    tipCloseView = null;
  }
}
