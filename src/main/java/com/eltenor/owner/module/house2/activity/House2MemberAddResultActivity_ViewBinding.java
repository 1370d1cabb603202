package com.eltenor.owner.module.house2.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltenor.owner.R;

/**
 * Binds only the confirm button of House2MemberAddResultActivity. That screen has no bound fields.
 */
public class House2MemberAddResultActivity_ViewBinding implements Unbinder {
  private House2MemberAddResultActivity target;

  private View confirmView;

  @UiThread
  public House2MemberAddResultActivity_ViewBinding(House2MemberAddResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public House2MemberAddResultActivity_ViewBinding(final House2MemberAddResultActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    confirmView = view;
    // Confirm taps are debounced and passed to onViewClicked without the view.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
