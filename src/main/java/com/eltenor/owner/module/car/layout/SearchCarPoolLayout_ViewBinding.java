/*
 * Connects a SearchCarPoolLayout to the views inside its inflated root. The constructor looks up
 * each required view by id, stores it in the matching field, and attaches a debounced click
 * listener to the reset view that forwards to onViewClicked. unbind reverses this by nulling the
 * fields and the listener, and it may be called only once.
 */
package com.eltenor.owner.module.car.layout;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltenor.owner.R;

public class SearchCarPoolLayout_ViewBinding implements Unbinder {
  private SearchCarPoolLayout target;

  private View resetView;

  @UiThread
  public SearchCarPoolLayout_ViewBinding(final SearchCarPoolLayout target, View source) {
    this.target = target;

    // Each required lookup throws, with the field name in its message, if the id is missing or the
    // view has another type, so the layout must contain all seven views.
    target.mCarNoEdit = Utils.findRequiredViewAsType(source, R.id.carNo, "field 'mCarNoEdit'", EditText.class);
    target.mCarFrameEdit = Utils.findRequiredViewAsType(source, R.id.carFrame, "field 'mCarFrameEdit'", EditText.class);
    target.mCarFrameTextLengthText = Utils.findRequiredViewAsType(source, R.id.frameTextLength, "field 'mCarFrameTextLengthText'", TextView.class);
    target.mCarBrandEdit = Utils.findRequiredViewAsType(source, R.id.carBrand, "field 'mCarBrandEdit'", EditText.class);
    target.mCarColorEdit = Utils.findRequiredViewAsType(source, R.id.carColor, "field 'mCarColorEdit'", EditText.class);
    target.mCarSeriesEdit = Utils.findRequiredViewAsType(source, R.id.carSeries, "field 'mCarSeriesEdit'", EditText.class);
    target.mConfirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'mConfirm'", TextView.class);
    // The reset view is kept here only so unbind can clear its listener; it is not stored on the
    // target.
    resetView = Utils.findRequiredView(source, R.id.reset, "method 'onViewClicked'");
    resetView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCarPoolLayout target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCarNoEdit = null;
    target.mCarFrameEdit = null;
    target.mCarFrameTextLengthText = null;
    target.mCarBrandEdit = null;
    target.mCarColorEdit = null;
    target.mCarSeriesEdit = null;
    target.mConfirm = null;

    resetView.setOnClickListener(null);
    resetView = null;
  }
}
