/*
 * Shows the charge breakdown dialog built from the activity's latest price result and charge rule.
 */
package com.eltenor.owner.bundle.dtd.activity;

import android.view.View;

import com.eltenor.owner.base.bean.em.dtd.DtdServiceChargeRule;
import com.eltenor.owner.bundle.dtd.widget.DtdEditChargeDetailDialog;

class ChargeDetailClickListener implements View.OnClickListener {

    final DtdShoppingActivity activity;

    ChargeDetailClickListener(DtdShoppingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ChargeDetailClickListener.showChargeDetail(this, v);
    }

    static final void showChargeDetail(ChargeDetailClickListener listener, View v) {
        // Nothing opens while the rule is still null or when it is Free. calcPriceResult may be
        // null after a warning and is passed to the dialog as is.
        if (listener.activity.chargeRule != null) {
            if (listener.activity.chargeRule != DtdServiceChargeRule.Free) {
                new DtdEditChargeDetailDialog(listener.activity.getAppCompat(), listener.activity.calcPriceResult, listener.activity.chargeRule, null).show(listener.activity.getActivity());
            }
        }
    }
}
