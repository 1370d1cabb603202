/*
 * Chooses today as the delivery day and redraws the radio icons; buildTimeRange reads the choice
 * at submit.
 */
package com.eltenor.owner.bundle.dtd.ui.activity;

import android.view.View;

import com.eltenor.owner.base.bean.em.dtd.DtdTimeType;

class TodayClickListener implements View.OnClickListener {
    final DtdTakeAwayActivity activity;

    TodayClickListener(final DtdTakeAwayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.timeType = DtdTimeType.Today;
        activity.updateTimeTypeView();
    }
}
