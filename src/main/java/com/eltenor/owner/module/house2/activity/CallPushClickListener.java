/*
 * Handles taps on the call-push row: when a house is selected, it asks the activity's presenter to
 * set that house's call-push flag to the opposite of its current value.
 */
package com.eltenor.owner.module.house2.activity;

import android.view.View;

class CallPushClickListener implements View.OnClickListener {
    final House2MainActivity activity;

    CallPushClickListener(final House2MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.currentHouse == null) {
            return;
        }

        activity.presenter.updateHouseType(
                activity.currentHouse.getPunitId(), activity.currentHouse.getBurId(), activity.currentHouse.isCallPush() ? 0 : 1);
    }
}
