/*
 * Passes a back-button tap to the activity's onBackPressed, so it acts like the system back key.
 */
package com.eltenor.owner.module.visitor.activity;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final VisitorMainActivity activity;

    BackClickListener(VisitorMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
