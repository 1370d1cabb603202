/*
 * Splits a millisecond time into year, month from 1, day, hour and minute in the default time
 * zone. A value of 0 means no bound and only sets noRange.
 */
package com.meltevel.community.common.weiget.date.data;

import java.util.Calendar;

/** One moment split into the picker's fields (month 1-12). */
public class CalendarDate {
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public boolean noRange;

    public CalendarDate(long millis) {
        // For 0, every field stays 0 and noRange is true.
        if (millis == 0) {
            noRange = true;
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        year = calendar.get(Calendar.YEAR);
        // Calendar months run from 0 to 11, hence the +1: January is 1.
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
    }
}
