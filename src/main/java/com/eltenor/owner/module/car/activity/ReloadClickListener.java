/*
 * Handles taps on LikeCarActivity's reload text by showing that activity's progress indicator and
 * asking its presenter to load the car list again.
 */
package com.eltenor.owner.module.car.activity;

import android.view.View;

class ReloadClickListener implements View.OnClickListener {

    final LikeCarActivity activity;

    ReloadClickListener(final LikeCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        reloadData();
    }

    private void reloadData() {
        activity.onShowProgress("");
        activity.presenter.loadCars();
    }
}
