/*
 * Callback that delivers one chosen date as a Date.
 */
package com.meltevel.community.common.dialog.listener;

import java.util.Date;

public interface OnDateSelectedListener {
    void onDateSelected(Date date);
}
