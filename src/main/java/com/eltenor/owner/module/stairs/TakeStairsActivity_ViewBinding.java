/*
 * Fills five view fields of TakeStairsActivity from its layout and clears them again on unbind.
 * Each lookup also checks the view's class, so a layout whose view type differs from the field's
 * type fails at bind time.
 */
package com.eltenor.owner.module.stairs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltenor.owner.R;

public class TakeStairsActivity_ViewBinding implements Unbinder {
  private TakeStairsActivity target;

  @UiThread
  public TakeStairsActivity_ViewBinding(TakeStairsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeStairsActivity_ViewBinding(TakeStairsActivity target, View source) {
    this.target = target;

    // The fields are written directly, so they must stay non-private in the activity; any missing
    // id throws during construction.
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.stairsNull = Utils.findRequiredViewAsType(source, R.id.stairs_null_l, "field 'stairsNull'", LinearLayout.class);
    target.tvCallElevator = Utils.findRequiredViewAsType(source, R.id.tv_call_elevator, "field 'tvCallElevator'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local so the instance field can be cleared before the activity's
    // fields are nulled.
    TakeStairsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentContainer = null;
    target.llContent = null;
    target.recyclerView = null;
    target.stairsNull = null;
    target.tvCallElevator = null;
  }
}
