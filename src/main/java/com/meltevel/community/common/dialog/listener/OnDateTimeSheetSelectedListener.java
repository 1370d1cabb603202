/*
 * Callback that delivers a chosen day with begin and end hours.
 */
package com.meltevel.community.common.dialog.listener;

public interface OnDateTimeSheetSelectedListener {
    void onDateTimeSelected(long time, long dayMillis, int beginHour, int endHour);
}
