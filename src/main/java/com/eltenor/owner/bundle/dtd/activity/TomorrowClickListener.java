/*
 * Marks tomorrow as the order day, so buildTimeRange moves one day ahead, and redraws the radio
 * icons.
 */
package com.eltenor.owner.bundle.dtd.activity;

import android.view.View;

import com.eltenor.owner.base.bean.em.dtd.DtdTimeType;

class TomorrowClickListener implements View.OnClickListener {
    final DtdHelpActivity activity;

    TomorrowClickListener(DtdHelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        selectTomorrow(v);
    }

    final void selectTomorrow(View v) {
        activity.timeType = DtdTimeType.Tomorrow;
        activity.updateTimeTypeViews();
    }
}
