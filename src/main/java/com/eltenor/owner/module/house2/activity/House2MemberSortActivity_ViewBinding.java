/*
 * Binds the sort activity's recycler view, tip text and tip layout by id. Clicks on the tipClose
 * view go to the no-argument onViewClicked, which hides the tip. unbind may run once; it nulls the
 * fields and detaches that listener.
 */
package com.eltenor.owner.module.house2.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltenor.owner.R;

public class House2MemberSortActivity_ViewBinding implements Unbinder {
  private House2MemberSortActivity target;

  private View tipCloseView;

  @UiThread
  public House2MemberSortActivity_ViewBinding(House2MemberSortActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public House2MemberSortActivity_ViewBinding(final House2MemberSortActivity target, View source) {
    this.target = target;

    // Throws if any of these ids is absent or has another type, so the sort layout must define all
    // three.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTipMessageText = Utils.findRequiredViewAsType(source, R.id.tipMessage, "field 'mTipMessageText'", TextView.class);
    target.mTipLayout = Utils.findRequiredViewAsType(source, R.id.layout_hint_linear, "field 'mTipLayout'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tipClose, "method 'onViewClicked'");
    tipCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on because the target handler takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    House2MemberSortActivity target = this.target;
    // Clearing target first makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTipMessageText = null;
    target.mTipLayout = null;

    tipCloseView.setOnClickListener(null);
    tipCloseView = null;
  }
}
