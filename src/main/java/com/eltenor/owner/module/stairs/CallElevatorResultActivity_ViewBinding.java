/*
 * Binds the confirm button of the call-result screen. It looks the view up and routes debounced
 * clicks to onViewClicked. On unbind it drops the listener and both references.
 */
package com.eltenor.owner.module.stairs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltenor.owner.R;

public class CallElevatorResultActivity_ViewBinding implements Unbinder {
  private CallElevatorResultActivity target;

  private View confirmView;

  @UiThread
  public CallElevatorResultActivity_ViewBinding(CallElevatorResultActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CallElevatorResultActivity_ViewBinding(final CallElevatorResultActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    confirmView = view;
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
    // A second unbind throws, because target is already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener releases the anonymous class that holds the activity.
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
