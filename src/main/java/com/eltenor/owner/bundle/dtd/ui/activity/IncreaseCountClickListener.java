/*
 * Raises the quantity by one and requests a new price.
 */
package com.eltenor.owner.bundle.dtd.ui.activity;

import android.view.View;

class IncreaseCountClickListener implements View.OnClickListener {
    final DtdTakeAwayActivity activity;

    IncreaseCountClickListener(final DtdTakeAwayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 99 matches MAX_COUNT, so the quantity never passes 99.
        if (activity.count >= 99) return;
        activity.count++;
        // updateCountText fires the count watcher before the explicit price request below, and the
        // cursor is moved to the end of the new text.
        activity.updateCountText();
        activity.viewBinding.countInput.setSelection(activity.viewBinding.countInput.getText().length());
        activity.presenter.calculatePrice(activity.service.getId(), activity.chargeRule, activity.serviceRule, activity.count, activity.selectedCoupons, true);
    }
}
