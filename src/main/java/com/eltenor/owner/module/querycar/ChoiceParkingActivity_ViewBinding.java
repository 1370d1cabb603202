/*
 * Wires ChoiceParkingActivity's annotated fields to views found under a root view and routes
 * clicks on four views to its onViewClicked. The constructor looks up each required view and sets
 * a debounced click listener, keeping those four views so unbind can detach them. unbind then
 * nulls the activity's fields and listeners, and it may run only once per binding.
 */
package com.eltenor.owner.module.querycar;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltenor.owner.R;

public class ChoiceParkingActivity_ViewBinding implements Unbinder {
  private ChoiceParkingActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View viewSeachParkingTv;

  private View viewProvinceLayout;

  private View viewCityLayout;

  private View viewAreaLayout;

  @UiThread
  public ChoiceParkingActivity_ViewBinding(ChoiceParkingActivity target) {
    // Uses the window's decor view as the root, so every bound id must be somewhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceParkingActivity_ViewBinding(final ChoiceParkingActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a TextView; the quoted text names the field
    // in that error.
    target.mProvinceTv = Utils.findRequiredViewAsType(source, R.id.province_tv, "field 'mProvinceTv'", TextView.class);
    target.mCityTv = Utils.findRequiredViewAsType(source, R.id.city, "field 'mCityTv'", TextView.class);
    target.mAreaTv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'mAreaTv'", TextView.class);
    target.mParkingNameEt = Utils.findRequiredViewAsType(source, R.id.parking_name_et, "field 'mParkingNameEt'", EditText.class);
    // Found once and then used for both the field and the click listener, hence the description
    // naming both.
    view = Utils.findRequiredView(source, R.id.seach_parking_tv, "field 'seachParkingTv' and method 'onViewClicked'");
    target.seachParkingTv = Utils.castView(view, R.id.seach_parking_tv, "field 'seachParkingTv'", TextView.class);
    viewSeachParkingTv = view;
    // DebouncingOnClickListener drops a click that arrives right after another handled click, so a
    // fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mParkingRv = Utils.findRequiredViewAsType(source, R.id.parking_rv, "field 'mParkingRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.province_layout, "method 'onViewClicked'");
    viewProvinceLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.city_layout, "method 'onViewClicked'");
    viewCityLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.area_layout, "method 'onViewClicked'");
    viewAreaLayout = view;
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
    ChoiceParkingActivity target = this.target;
    // A second unbind throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProvinceTv = null;
    target.mCityTv = null;
    target.mAreaTv = null;
    target.mParkingNameEt = null;
    target.seachParkingTv = null;
    target.mParkingRv = null;

    // Detaching listeners first stops their anonymous classes from keeping the activity reachable
    // through these views.
    viewSeachParkingTv.setOnClickListener(null);
    viewSeachParkingTv = null;
    viewProvinceLayout.setOnClickListener(null);
    viewProvinceLayout = null;
    viewCityLayout.setOnClickListener(null);
    viewCityLayout = null;
    viewAreaLayout.setOnClickListener(null);
    viewAreaLayout = null;
  }
}
