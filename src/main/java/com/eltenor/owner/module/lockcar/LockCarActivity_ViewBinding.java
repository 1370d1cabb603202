/*
 * Binds LockCarActivity to its layout by finding each required view under a root view and
 * assigning six of them to the activity's fields. It attaches debouncing click listeners that call
 * toAddCar for the add-car button and onViewClicked for the location row. The two clickable views
 * are also kept here so that unbind can detach their listeners.
 */
package com.eltenor.owner.module.lockcar;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltenor.owner.R;

public class LockCarActivity_ViewBinding implements Unbinder {
  private LockCarActivity target;

  private View addCarView;

  private View locationView;

  @UiThread
  public LockCarActivity_ViewBinding(LockCarActivity target) {
    // The window's decor view serves as the root, so the content view must already be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LockCarActivity_ViewBinding(final LockCarActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lock_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.empty_tip = Utils.findRequiredViewAsType(source, R.id.empty_tip, "field 'empty_tip'", LinearLayout.class);
    View view;
    // Fails at bind time with an exception naming this field and method when the layout lacks the
    // id.
    view = Utils.findRequiredView(source, R.id.add_car_bt, "field 'add_car_bt' and method 'toAddCar'");
    target.add_car_bt = Utils.castView(view, R.id.add_car_bt, "field 'add_car_bt'", Button.class);
    addCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAddCar();
      }
    });
    target.curr_parking = Utils.findRequiredViewAsType(source, R.id.curr_parking, "field 'curr_parking'", TextView.class);
    target.lay_net_err = Utils.findRequiredViewAsType(source, R.id.layout_net_err, "field 'lay_net_err'", LinearLayout.class);
    target.tv_reload = Utils.findRequiredViewAsType(source, R.id.tv_reload, "field 'tv_reload'", TextView.class);
    // The location row is wired only for clicks and has no activity field.
    view = Utils.findRequiredView(source, R.id.location_rl, "method 'onViewClicked'");
    locationView = view;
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
    LockCarActivity target = this.target;
    // The first unbind nulls target, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.empty_tip = null;
    target.add_car_bt = null;
    target.curr_parking = null;
    target.lay_net_err = null;
    target.tv_reload = null;

    addCarView.setOnClickListener(null);
    addCarView = null;
    locationView.setOnClickListener(null);
    locationView = null;
  }
}
