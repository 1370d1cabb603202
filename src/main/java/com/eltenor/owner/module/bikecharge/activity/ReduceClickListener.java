/*
 * Listens for clicks on the activity's record text and asks its presenter to refresh, reading the
 * package-private presenter field.
 */
package com.eltenor.owner.module.bikecharge.activity;

import android.view.View;

class ReduceClickListener implements View.OnClickListener {
    final BikeChargeDeviceListActivity activity;

    ReduceClickListener(final BikeChargeDeviceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.presenter.refresh();
    }
}
