/*
 * Selects Tomorrow as the booking day and redraws both radios. buildTimeRange then shifts the
 * range by one day.
 */
package com.eltenor.owner.bundle.dtd.ui.activity;

import android.view.View;

import com.eltenor.owner.base.bean.em.dtd.DtdTimeType;

class TomorrowClickListener implements View.OnClickListener {

    final DtdShoppingActivity activity;

    TomorrowClickListener(DtdShoppingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.timeType = DtdTimeType.Tomorrow;
        activity.refreshTimeType();
    }
}
