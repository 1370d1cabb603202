/*
 * Handles the picked date by storing it in the activity's moveDate, reached through the click
 * listener's activity field, and then refreshing the shown time. checkInput later requires this
 * value.
 */
package com.eltenor.owner.module.article.activity;

import com.meltevel.community.common.dialog.listener.OnDateSelectedListener;

import java.util.Date;

class DateSelectedListener implements OnDateSelectedListener {
    final DatePickerClickListener datePickerListener;

    DateSelectedListener(DatePickerClickListener datePickerListener) {
        this.datePickerListener = datePickerListener;
    }

    @Override
    public void onDateSelected(Date date) {
        datePickerListener.activity.moveDate = date;
        datePickerListener.activity.refreshTime();
    }
}
