/*
 * Connects SwitchCMUActivity's five view fields to the views with matching ids and routes clicks
 * on id_add_tv to onViewClicked. Each lookup requires the view to exist with the expected type, or
 * it throws naming the field or method. unbind nulls the fields, detaches the click listener and
 * may run only once.
 */
package com.eltenor.owner.module.house;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltenor.owner.R;

public class SwitchCMUActivity_ViewBinding implements Unbinder {
  private SwitchCMUActivity target;

  /**
   * Kept so unbind can remove the click listener it was given.
   */
  private View addTextView;

  @UiThread
  public SwitchCMUActivity_ViewBinding(SwitchCMUActivity target) {
    // Looks up views in the whole window decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwitchCMUActivity_ViewBinding(final SwitchCMUActivity target, View source) {
    this.target = target;

    target.mMyHomeRv = Utils.findRequiredViewAsType(source, R.id.my_home_rv, "field 'mMyHomeRv'", RecyclerView.class);
    target.layout_no_data = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layout_no_data'", LinearLayout.class);
    target.layout_no_data_img = Utils.findRequiredViewAsType(source, R.id.layout_no_data_img, "field 'layout_no_data_img'", ImageView.class);
    target.layout_no_data_text = Utils.findRequiredViewAsType(source, R.id.layout_no_data_text, "field 'layout_no_data_text'", TextView.class);
    target.switch_cmu_linear = Utils.findRequiredViewAsType(source, R.id.switch_cmu_linear, "field 'switch_cmu_linear'", LinearLayout.class);
    addTextView = Utils.findRequiredView(source, R.id.id_add_tv, "method 'onViewClicked'");
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap does not open the add screen twice.
    addTextView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SwitchCMUActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind throws rather than running again.
    this.target = null;

    target.mMyHomeRv = null;
    target.layout_no_data = null;
    target.layout_no_data_img = null;
    target.layout_no_data_text = null;
    target.switch_cmu_linear = null;

    addTextView.setOnClickListener(null);
    addTextView = null;
  }
}
