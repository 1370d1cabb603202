/*
 * Flips the agreement flag and redraws its checkbox; validateInput reads the flag at submit time.
 */
package com.eltenor.owner.bundle.dtd.ui.activity;

import android.view.View;

class AgreeToggleClickListener implements View.OnClickListener {
    final DtdTakeAwayActivity activity;

    AgreeToggleClickListener(final DtdTakeAwayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.agreed = !activity.agreed;
        activity.updateAgreeCheck();
    }
}
