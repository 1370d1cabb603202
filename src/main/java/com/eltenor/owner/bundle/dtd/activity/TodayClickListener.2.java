/*
 * Selects today as the order day by setting the activity's timeType to Today and redrawing the
 * radios. buildTimeRange reads the field later, at submit time.
 */
package com.eltenor.owner.bundle.dtd.activity;

import android.view.View;

import com.eltenor.owner.base.bean.em.dtd.DtdTimeType;

class TodayClickListener implements View.OnClickListener {

    final DtdShoppingActivity activity;

    TodayClickListener(DtdShoppingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TodayClickListener.selectToday(this, v);
    }

    static final void selectToday(TodayClickListener listener, View v) {
        // Only the field and icons change here; no new price or range is requested.
        listener.activity.timeType = DtdTimeType.Today;
        listener.activity.refreshTimeView();
    }
}
