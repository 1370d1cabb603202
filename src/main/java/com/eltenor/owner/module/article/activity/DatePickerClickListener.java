/*
 * Opens the default date picker, preset to the current moment, when the time row is tapped. The
 * chosen date goes to DateSelectedListener, which is given this listener so it can reach the
 * activity.
 */
package com.eltenor.owner.module.article.activity;

import android.view.View;

import com.meltevel.community.common.dialog.DialogFactory;

import java.util.Date;

class DatePickerClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {

        openDatePicker(v);
    }

    final Article2Activity activity;

    DatePickerClickListener(Article2Activity activity) {
        this.activity = activity;
    }

    private void openDatePicker(View v) {
        DialogFactory.showDefaultDatePickerDialog(activity.getAppCompat(), new Date(), null, null, new DateSelectedListener(this));
    }
}
