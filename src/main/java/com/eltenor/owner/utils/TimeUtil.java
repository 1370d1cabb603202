/*
 * Computes a query start time by moving the current calendar back by the chosen period and then
 * truncating it to local midnight.
 */
package com.eltenor.owner.utils;

import java.util.Calendar;

/**
 * 描述：查询记录的起始时间（毫秒）：type 2 近一个月、3 近三个月、4 近半年、5 近一年，从那天的零点算；
 * 其它值为今天零点
 */
public final class TimeUtil {
    private TimeUtil() {
    }

    public static long getStartTime(int type) {
        Calendar calendar = Calendar.getInstance();
        switch (type) {
            case 2:
                calendar.add(Calendar.MONTH, -1);
                break;
            case 3:
                calendar.add(Calendar.MONTH, -3);
                break;
            case 4:
                calendar.add(Calendar.MONTH, -6);
                break;
            case 5:
                calendar.add(Calendar.YEAR, -1);
                break;
            default:
                break;
        }
        // Truncation comes after the shift. Called on 15 May at 10:30 with type 3, it gives 15
        // February at 00:00:00.000 in the default time zone.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
