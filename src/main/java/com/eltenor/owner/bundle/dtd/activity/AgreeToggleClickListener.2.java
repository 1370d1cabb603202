/*
 * Flips the activity's agreement flag and redraws the checkbox icon; it never submits.
 */
package com.eltenor.owner.bundle.dtd.activity;

import android.view.View;

class AgreeToggleClickListener implements View.OnClickListener {

    final DtdShoppingActivity activity;

    AgreeToggleClickListener(DtdShoppingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AgreeToggleClickListener.toggleAgreement(this, v);
    }

    static final void toggleAgreement(AgreeToggleClickListener listener, View v) {
        // The flag is only read at submit time, by validateInput.
        listener.activity.agreed = !listener.activity.agreed;
        listener.activity.refreshAgreeCheck();
    }
}
