/*
 * Listens for clicks on the activity's scan text and calls release on its presenter, reading the
 * package-private presenter field.
 */
package com.eltenor.owner.module.bikecharge.activity;

import android.view.View;

class ScanClickListener implements View.OnClickListener {
    final BikeChargeDeviceListActivity activity;

    ScanClickListener(final BikeChargeDeviceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.presenter.release();
    }
}
