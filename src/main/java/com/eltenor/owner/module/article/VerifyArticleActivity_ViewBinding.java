/*
 * Connects VerifyArticleActivity's fields to views in its layout and sends clicks from three
 * buttons to the activity's single onViewClicked handler, following ButterKnife's Unbinder
 * pattern. The constructor finds each view by id under the source root, and a lookup fails if a
 * required view is missing. unbind clears the fields and listeners and may run only once.
 */
package com.eltenor.owner.module.article;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltenor.owner.R;

/**
 * 审核
 */

public class VerifyArticleActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private VerifyArticleActivity target;

  /**
   * Kept so unbind can remove the click listener from the pass button.
   */
  private View passView;
  private View donotPassView;
  private View commitView;

  @UiThread
  public VerifyArticleActivity_ViewBinding(VerifyArticleActivity target) {
    // Using the window's decor view as the root lets the lookups reach every view in the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyArticleActivity_ViewBinding(final VerifyArticleActivity target, View source) {
    this.target = target;

    target.et_desc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'et_desc'",
        TextView.class);

    View view = Utils.findRequiredView(source, R.id.bt_pass,
        "field 'bt_pass' and method 'onViewClicked'");
    target.bt_pass = Utils.castView(view, R.id.bt_pass, "field 'bt_pass'", TextView.class);
    passView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so onViewClicked is not run twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });

    view = Utils.findRequiredView(source, R.id.bt_donotpass,
        "field 'bt_donotpass' and method 'onViewClicked'");
    target.bt_donotpass = Utils.castView(view, R.id.bt_donotpass, "field 'bt_donotpass'",
        TextView.class);
    donotPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });

    // The commit button gets only a click listener; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.bt_commit, "method 'onViewClicked'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });

  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyArticleActivity target = this.target;
    // A second call to unbind fails here instead of silently dereferencing cleared views.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Only the three fields assigned in the constructor are cleared; the commit button never had
    // one.
    target.et_desc = null;
    target.bt_pass = null;
    target.bt_donotpass = null;

    passView.setOnClickListener(null);
    passView = null;
    donotPassView.setOnClickListener(null);
    donotPassView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
