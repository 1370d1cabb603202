/*
 * Marks today as the order day in the help form and redraws the two radio icons.
 */
package com.eltenor.owner.bundle.dtd.activity;

import android.view.View;

import com.eltenor.owner.base.bean.em.dtd.DtdTimeType;

class TodayClickListener implements View.OnClickListener {
    final DtdHelpActivity activity;

    TodayClickListener(DtdHelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        selectToday(v);
    }

    final void selectToday(View v) {
        activity.timeType = DtdTimeType.Today;
        activity.updateTimeTypeViews();
    }
}
