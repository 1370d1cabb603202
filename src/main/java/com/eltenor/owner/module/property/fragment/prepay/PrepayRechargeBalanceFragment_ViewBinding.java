/*
 * Fills the fragment's card, money and label fields by id when constructed, and nulls them again
 * in unbind; the target is held only between the two.
 */
package com.eltenor.owner.module.property.fragment.prepay;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltenor.owner.R;

public class PrepayRechargeBalanceFragment_ViewBinding implements Unbinder {
  private PrepayRechargeBalanceFragment target;

  @UiThread
  public PrepayRechargeBalanceFragment_ViewBinding(PrepayRechargeBalanceFragment target,
      View source) {
    this.target = target;

    // Each required lookup fails with an error naming the field if the id is absent from the
    // layout, so a layout lacking any of these ids fails at bind time.
    target.mCardView = Utils.findRequiredView(source, R.id.cardView, "field 'mCardView'");
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tvLabel, "field 'tvLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrepayRechargeBalanceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields are cleared, so a second unbind hits the check above
    // and throws instead of running again.
    this.target = null;

    target.mCardView = null;
    target.tvMoney = null;
    target.tvLabel = null;
  }
}
