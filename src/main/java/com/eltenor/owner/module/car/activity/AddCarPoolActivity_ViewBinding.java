/*
 * ButterKnife binding for AddCarPoolActivity: the constructor looks up each annotated view under a
 * root view, assigns it to the activity's fields, and wires the commit button to onCommitClicked
 * through a debouncing listener. unbind reverses this, may run only once, and leaves the
 * activity's view fields null.
 */
package com.eltenor.owner.module.car.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltenor.owner.R;

public class AddCarPoolActivity_ViewBinding implements Unbinder {
  private AddCarPoolActivity target;

  private View commitButton;

  @UiThread
  public AddCarPoolActivity_ViewBinding(AddCarPoolActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCarPoolActivity_ViewBinding(final AddCarPoolActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.mCarNoEdit = Utils.findRequiredViewAsType(source, R.id.carNo, "field 'mCarNoEdit'", EditText.class);
    target.mCarFrameEdit = Utils.findRequiredViewAsType(source, R.id.carFrame, "field 'mCarFrameEdit'", EditText.class);
    target.mCarFrameTextLengthText = Utils.findRequiredViewAsType(source, R.id.frameTextLength, "field 'mCarFrameTextLengthText'", TextView.class);
    target.mRemarkEdit = Utils.findRequiredViewAsType(source, R.id.remark, "field 'mRemarkEdit'", EditText.class);
    target.mCarBrandEdit = Utils.findRequiredViewAsType(source, R.id.carBrand, "field 'mCarBrandEdit'", EditText.class);
    target.mCarSeriesEdit = Utils.findRequiredViewAsType(source, R.id.carSeries, "field 'mCarSeriesEdit'", EditText.class);
    target.mCarColorEdit = Utils.findRequiredViewAsType(source, R.id.carColor, "field 'mCarColorEdit'", EditText.class);
    target.mCarPriceEdit = Utils.findRequiredViewAsType(source, R.id.carPrice, "field 'mCarPriceEdit'", EditText.class);
    // The button is kept in a field only so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.bt_commit, "method 'onCommitClicked'");
    commitButton = view;
    // The debouncing listener ignores further clicks until the current one has been handled, which
    // limits duplicate submits from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommitClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCarPoolActivity target = this.target;
    // A second call throws. The target reference is cleared before the fields, so the binding no
    // longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCarNoEdit = null;
    target.mCarFrameEdit = null;
    target.mCarFrameTextLengthText = null;
    target.mRemarkEdit = null;
    target.mCarBrandEdit = null;
    target.mCarSeriesEdit = null;
    target.mCarColorEdit = null;
    target.mCarPriceEdit = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    commitButton.setOnClickListener(null);
    commitButton = null;
  }
}
