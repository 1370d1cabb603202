/*
 * Connects OnLineCarActivity's annotated fields to views looked up by ID and routes taps on both
 * tab headers to its onViewClicked; unbind reverses every step. A lookup throws if a required view
 * is absent or has the wrong type.
 */
package com.eltenor.owner.module.pay.park.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltenor.owner.R;

public class OnLineCarActivity_ViewBinding implements Unbinder {
  private OnLineCarActivity target;

  /**
   * Kept so unbind can remove the listener from the same view later.
   */
  private View mTabAuthView;

  private View mTabDoorView;

  @UiThread
  public OnLineCarActivity_ViewBinding(OnLineCarActivity target) {
    // With no explicit source, the window's decor view is the search root, so the content layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnLineCarActivity_ViewBinding(final OnLineCarActivity target, View source) {
    this.target = target;

    View view;
    target.temporaryBut = Utils.findRequiredViewAsType(source, R.id.text_auth_record, "field 'temporaryBut'", TextView.class);
    target.monthBut = Utils.findRequiredViewAsType(source, R.id.text_door_record, "field 'monthBut'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab_auth_record, "field 'mTabAuth' and method 'onViewClicked'");
    target.mTabAuth = Utils.castView(view, R.id.tab_auth_record, "field 'mTabAuth'", LinearLayout.class);
    mTabAuthView = view;
    // A debouncing listener drops repeat taps that arrive before it re-enables on the main thread,
    // so a quick double tap reaches selectTab once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_door_record, "field 'mTabDoor' and method 'onViewClicked'");
    target.mTabDoor = Utils.castView(view, R.id.tab_door_record, "field 'mTabDoor'", LinearLayout.class);
    mTabDoorView = view;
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
    OnLineCarActivity target = this.target;
    // A second unbind is an error rather than a no-op, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.temporaryBut = null;
    target.monthBut = null;
    target.mTabAuth = null;
    target.mTabDoor = null;

    // Removing the listeners, which capture the activity, and dropping the view references keeps
    // these views from holding the activity after unbinding.
    mTabAuthView.setOnClickListener(null);
    mTabAuthView = null;
    mTabDoorView.setOnClickListener(null);
    mTabDoorView = null;
  }
}
