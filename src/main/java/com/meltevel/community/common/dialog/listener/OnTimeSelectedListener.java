/*
 * Callback that delivers a chosen time as a descriptive string.
 */
package com.meltevel.community.common.dialog.listener;

public interface OnTimeSelectedListener {
    void onTimeSelected(String selectedDateDesc);
}
