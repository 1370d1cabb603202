/*
 * Selects tomorrow as the order day by setting the activity's timeType to Tomorrow and redrawing
 * the radios. buildTimeRange then adds one day when the order is submitted.
 */
package com.eltenor.owner.bundle.dtd.activity;

import android.view.View;

import com.eltenor.owner.base.bean.em.dtd.DtdTimeType;

class TomorrowClickListener implements View.OnClickListener {

    final DtdShoppingActivity activity;

    TomorrowClickListener(DtdShoppingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TomorrowClickListener.selectTomorrow(this, v);
    }

    static final void selectTomorrow(TomorrowClickListener listener, View v) {
        // No price or range is requested here; the new value only matters at submit time.
        listener.activity.timeType = DtdTimeType.Tomorrow;
        listener.activity.refreshTimeView();
    }
}
