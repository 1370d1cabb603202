/*
 * Toggles the agreement flag on each tap and redraws the check icon to match.
 */
package com.eltenor.owner.bundle.dtd.ui.activity;

import android.view.View;

class AgreeToggleClickListener implements View.OnClickListener {

    final DtdShoppingActivity activity;

    AgreeToggleClickListener(DtdShoppingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.agreed = !activity.agreed;
        activity.refreshAgreeCheck();
    }
}
