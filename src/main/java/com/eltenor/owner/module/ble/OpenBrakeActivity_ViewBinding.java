/*
 * Binds the activity's RecyclerView and empty-state TextView from a view tree, and sets both back
 * to null on unbind. The one-argument constructor uses the window's decor view as the root. unbind
 * works once; a second call throws IllegalStateException.
 */
package com.eltenor.owner.module.ble;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltenor.owner.R;

public class OpenBrakeActivity_ViewBinding implements Unbinder {
  private OpenBrakeActivity target;

  @UiThread
  public OpenBrakeActivity_ViewBinding(OpenBrakeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenBrakeActivity_ViewBinding(OpenBrakeActivity target, View source) {
    this.target = target;

    // Both ids must be present in the view tree with these types, so the content view has to be
    // set before binding.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'mEmptyView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenBrakeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mEmptyView = null;
  }
}
