package com.meltevel.community.common.weiget.date.listener;

import com.meltevel.community.common.weiget.timepicker.TimePickerView;

/** The moment picked when the picker is confirmed. */
public interface OnDateSetListener {
    void onDateSet(TimePickerView timePickerView, long millis);
}
