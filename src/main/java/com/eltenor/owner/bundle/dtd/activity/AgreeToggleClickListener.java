/*
 * Flips the help form's agreement flag and redraws its checkbox icon when tapped.
 */
package com.eltenor.owner.bundle.dtd.activity;

import android.view.View;

class AgreeToggleClickListener implements View.OnClickListener {
    final DtdHelpActivity activity;

    AgreeToggleClickListener(DtdHelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        toggleAgreed(v);
    }

    final void toggleAgreed(View v) {
        activity.agreed = !activity.agreed;
        activity.updateAgreeCheckbox();
    }
}
