/*
 * Selects Today as the booking day and redraws both radios. The price is not recalculated here.
 */
package com.eltenor.owner.bundle.dtd.ui.activity;

import android.view.View;

import com.eltenor.owner.base.bean.em.dtd.DtdTimeType;

class TodayClickListener implements View.OnClickListener {

    final DtdShoppingActivity activity;

    TodayClickListener(DtdShoppingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.timeType = DtdTimeType.Today;
        activity.refreshTimeType();
    }
}
