/*
 * Binds the four views of House2AddResultActivity from a root view, wires the confirm button to
 * onViewClicked, and undoes both in unbind. The target reference is set on construction and
 * cleared by the first unbind, so a second call throws.
 */
package com.eltenor.owner.module.house2.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltenor.owner.R;

public class House2AddResultActivity_ViewBinding implements Unbinder {
  private House2AddResultActivity target;

  private View confirmView;

  @UiThread
  public House2AddResultActivity_ViewBinding(House2AddResultActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public House2AddResultActivity_ViewBinding(final House2AddResultActivity target, View source) {
    this.target = target;

    View view;
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mStatusText = Utils.findRequiredViewAsType(source, R.id.status, "field 'mStatusText'", TextView.class);
    target.mMessageText = Utils.findRequiredViewAsType(source, R.id.message, "field 'mMessageText'", TextView.class);
    // The confirm view is both a field and the click source, so it is looked up once, cast for the
    // field and kept in confirmView so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.confirm, "field 'mConfirmText' and method 'onViewClicked'");
    target.mConfirmText = Utils.castView(view, R.id.confirm, "field 'mConfirmText'", TextView.class);
    confirmView = view;
    // The debouncing listener drops repeat clicks in quick succession, so a double tap does not
    // navigate twice.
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
    House2AddResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mStatusText = null;
    target.mMessageText = null;
    target.mConfirmText = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
