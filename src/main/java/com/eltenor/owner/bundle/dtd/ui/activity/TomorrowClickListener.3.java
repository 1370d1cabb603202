/*
 * Chooses tomorrow as the delivery day and redraws the radio icons; buildTimeRange then shifts the
 * range one day ahead.
 */
package com.eltenor.owner.bundle.dtd.ui.activity;

import android.view.View;

import com.eltenor.owner.base.bean.em.dtd.DtdTimeType;

class TomorrowClickListener implements View.OnClickListener {
    final DtdTakeAwayActivity activity;

    TomorrowClickListener(final DtdTakeAwayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.timeType = DtdTimeType.Tomorrow;
        activity.updateTimeTypeView();
    }
}
