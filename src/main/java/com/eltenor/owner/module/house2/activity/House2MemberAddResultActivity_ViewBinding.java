/*
 * Binds House2MemberAddResultActivity to its layout the same way, with one difference: the confirm
 * view serves both as the mConfirmText field and as the click target for a no-argument
 * onViewClicked.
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

/**
 * Binds the fields of House2MemberAddResultActivity and its confirm button.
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
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mStatusText = Utils.findRequiredViewAsType(source, R.id.status, "field 'mStatusText'", TextView.class);
    target.mMessageText = Utils.findRequiredViewAsType(source, R.id.message, "field 'mMessageText'", TextView.class);
    // The confirm view is looked up once and then cast, so one id supplies both the field and the
    // listener target.
    view = Utils.findRequiredView(source, R.id.confirm, "field 'mConfirmText' and method 'onViewClicked'");
    target.mConfirmText = Utils.castView(view, R.id.confirm, "field 'mConfirmText'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no view here, because confirm is the only click target.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Here the fields are nulled through target before target itself is cleared; a second call
    // still throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mImage = null;
    target.mStatusText = null;
    target.mMessageText = null;
    target.mConfirmText = null;
    target = null;

    // Detaching the listener releases the closure that holds the activity.
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
