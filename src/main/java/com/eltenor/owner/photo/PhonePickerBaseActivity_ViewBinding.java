/*
 * Binds the title-bar and layout views of a PhonePickerBaseActivity to its fields, and sends
 * clicks on three of those title views to its onViewClicked method. The constructor looks up each
 * id in the source view, casts it to the field's type and sets the click listeners. It keeps its
 * own references to the three clickable views so unbind can remove their listeners. unbind clears
 * every bound field and listener, and may run only once.
 */
package com.eltenor.owner.photo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltenor.owner.R;

public class PhonePickerBaseActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value here means the bindings are gone and a second unbind
   * throws.
   */
  private PhonePickerBaseActivity target;

  /**
   * Held apart from the target's fields so unbind can still reach the view and remove its listener
   * after those fields are nulled.
   */
  private View viewTitleLeftIv;

  private View viewTitleRightIv;

  private View viewTitleRightTv;

  @UiThread
  public PhonePickerBaseActivity_ViewBinding(PhonePickerBaseActivity target) {
    // Searches the whole window decor view, so the activity's content view should be set first or
    // the required ids will not be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhonePickerBaseActivity_ViewBinding(final PhonePickerBaseActivity target, View source) {
    this.target = target;

    View view;
    // The description text only shows in the failure message when the id is absent from the source
    // layout.
    view = Utils.findRequiredView(source, R.id.title_left_iv, "field 'mTitleLeftIv' and method 'onViewClicked'");
    target.mTitleLeftIv = Utils.castView(view, R.id.title_left_iv, "field 'mTitleLeftIv'", ImageView.class);
    viewTitleLeftIv = view;
    // The debouncing listener ignores a second click that arrives while the first is still being
    // handled, so one tap does not fire onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share this one handler, so onViewClicked must tell them apart
        // by the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.mTitleCenterTv = Utils.findRequiredViewAsType(source, R.id.title_center_tv, "field 'mTitleCenterTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_iv, "field 'mTitleRightIv' and method 'onViewClicked'");
    target.mTitleRightIv = Utils.castView(view, R.id.title_right_iv, "field 'mTitleRightIv'", ImageView.class);
    viewTitleRightIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBaseCenterLl = Utils.findRequiredViewAsType(source, R.id.base_center_ll, "field 'mBaseCenterLl'", LinearLayout.class);
    target.base_relative = Utils.findRequiredViewAsType(source, R.id.base_relative, "field 'base_relative'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.title_right_tv, "field 'mTitleRightTv' and method 'onViewClicked'");
    target.mTitleRightTv = Utils.castView(view, R.id.title_right_tv, "field 'mTitleRightTv'", TextView.class);
    viewTitleRightTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.baseLayout = Utils.findRequiredViewAsType(source, R.id.base_layout, "field 'baseLayout'", LinearLayout.class);
    target.mTitleRightTwoIv = Utils.findRequiredViewAsType(source, R.id.title_right_two_iv, "field 'mTitleRightTwoIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhonePickerBaseActivity target = this.target;
    // Read the target into a local first so the fields below can be cleared through it after
    // this.target is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLeftIv = null;
    target.mTitleCenterTv = null;
    target.mTitleRightIv = null;
    target.mBaseCenterLl = null;
    target.base_relative = null;
    target.mTitleRightTv = null;
    target.baseLayout = null;
    target.mTitleRightTwoIv = null;

    // Removing the listeners drops the anonymous classes, which hold the activity through the
    // captured target.
    viewTitleLeftIv.setOnClickListener(null);
    viewTitleLeftIv = null;
    viewTitleRightIv.setOnClickListener(null);
    viewTitleRightIv = null;
    viewTitleRightTv.setOnClickListener(null);
    viewTitleRightTv = null;
  }
}
