/*
 * Attaches an EditActivity to its text field and save button. The one-argument constructor binds
 * against the window's decor view, and the other finds the EditText and wires a debounced save
 * listener that calls onSaveClicked. unbind clears both and throws if called twice.
 */
package com.eltenor.owner.module.common.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltenor.owner.R;

public class EditActivity_ViewBinding implements Unbinder {
  private EditActivity target;

  private View saveView;

  @UiThread
  public EditActivity_ViewBinding(EditActivity target) {
    // Binding against the decor view means setContentView must already have run, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditActivity_ViewBinding(final EditActivity target, View source) {
    this.target = target;

    target.mContentEdit = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContentEdit'", EditText.class);
    saveView = Utils.findRequiredView(source, R.id.save, "method 'onSaveClicked'");
    saveView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentEdit = null;

    saveView.setOnClickListener(null);
    saveView = null;
  }
}
