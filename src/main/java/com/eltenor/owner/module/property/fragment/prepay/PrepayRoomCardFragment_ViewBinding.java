/*
 * Binds the fragment's card and room-name views by id on construction and sets them back to null
 * on unbind, keeping the target only in between.
 */
package com.eltenor.owner.module.property.fragment.prepay;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltenor.owner.R;

public class PrepayRoomCardFragment_ViewBinding implements Unbinder {
  private PrepayRoomCardFragment target;

  @UiThread
  public PrepayRoomCardFragment_ViewBinding(PrepayRoomCardFragment target, View source) {
    this.target = target;

    target.mCardView = Utils.findRequiredView(source, R.id.cardView, "field 'mCardView'");
    // Both lookups are required: a layout missing either id makes binding fail with an error
    // naming the field.
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tvRoomName, "field 'tvRoomName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrepayRoomCardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first turns a second unbind into the exception above rather than a
    // silent repeat.
    this.target = null;

    target.mCardView = null;
    target.tvRoomName = null;
  }
}
