/*
 * Shows the take_stairs_bill string as a toast on the owning activity whenever the view it is
 * attached to is tapped.
 */
package com.eltenor.owner.module.stairs;

import android.view.View;

import com.eltenor.owner.R;

class BillClickListener implements View.OnClickListener {
    final TakeStairsActivity activity;

    BillClickListener(TakeStairsActivity activity) {this.activity = activity;}

    @Override
    public void onClick(View v) {
        activity.showToast(activity.getResources().getString(R.string.take_stairs_bill));
    }
}
