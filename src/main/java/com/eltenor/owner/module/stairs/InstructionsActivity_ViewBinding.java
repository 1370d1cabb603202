/*
 * Binds the instructions text view. The found view gets a debounced click listener that passes the
 * clicked view on to onViewClicked, and unbind detaches it again.
 */
package com.eltenor.owner.module.stairs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltenor.owner.R;

public class InstructionsActivity_ViewBinding implements Unbinder {
  private InstructionsActivity target;

  private View instructionsTextView;

  @UiThread
  public InstructionsActivity_ViewBinding(InstructionsActivity target) {
    // Uses the activity's decor view as the root for the lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InstructionsActivity_ViewBinding(final InstructionsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks instructions_text; the description string names the method in the
    // error message.
    view = Utils.findRequiredView(source, R.id.instructions_text, "method 'onViewClicked'");
    instructionsTextView = view;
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
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    instructionsTextView.setOnClickListener(null);
    instructionsTextView = null;
  }
}
