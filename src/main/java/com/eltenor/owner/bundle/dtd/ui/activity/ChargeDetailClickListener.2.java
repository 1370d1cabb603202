/*
 * Opens the charge detail dialog with the latest price result and charge rule.
 */
package com.eltenor.owner.bundle.dtd.ui.activity;

import android.view.View;

import com.eltenor.owner.base.bean.em.dtd.DtdServiceChargeRule;
import com.eltenor.owner.bundle.dtd.ui.dialog.DtdEditChargeDetailDialog;

class ChargeDetailClickListener implements View.OnClickListener {

    final DtdShoppingActivity activity;

    ChargeDetailClickListener(DtdShoppingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Does nothing when the rule is null or Free. The price result passed in may still be null
        // after a failed calculation.
        if (activity.chargeRule != null && activity.chargeRule != DtdServiceChargeRule.Free) {
            DtdEditChargeDetailDialog dialog = new DtdEditChargeDetailDialog(activity.getAppCompat(),
                    activity.priceResult,
                    activity.chargeRule,
                    null);
            dialog.p8(activity.getActivity());
        }
    }
}
