/*
 * Opens the charge-detail dialog for the help form's current charge rule and price result when the
 * charge-detail row is tapped.
 */
package com.eltenor.owner.bundle.dtd.activity;

import android.view.View;

import com.eltenor.owner.base.bean.em.dtd.DtdServiceChargeRule;
import com.eltenor.owner.bundle.dtd.widget.DtdEditChargeDetailDialog;

class ChargeDetailClickListener implements View.OnClickListener {
    final DtdHelpActivity activity;

    ChargeDetailClickListener(DtdHelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        showChargeDetail(v);
    }

    final void showChargeDetail(View v) {
        // No dialog opens for a missing or Free rule. The price result passed in may be null, for
        // example after a warning has cleared it.
        if (activity.chargeRule != null && activity.chargeRule != DtdServiceChargeRule.Free) {
            DtdEditChargeDetailDialog dialog = new DtdEditChargeDetailDialog(
                    activity.getAppCompat(),
                    activity.priceResult,
                    activity.chargeRule,
                    null
            );
            dialog.z9(activity.getActivity());
        }
    }
}
