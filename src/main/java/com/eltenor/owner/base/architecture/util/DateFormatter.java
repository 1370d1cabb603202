/*
 * Formats epoch-millisecond times as Chinese relative labels (明天, 今天, 昨天) or as full dates and
 * times, and compares two times by calendar day. Each formatter finds today's bounds in the
 * default time zone with startOfToday and endOfToday. It shifts those bounds by one day to spot
 * tomorrow or yesterday. Null or 0 millis are treated as no value and give "".
 */
package com.eltenor.owner.base.architecture.util;

import android.text.format.DateUtils;

import androidx.annotation.NonNull;

import com.meltevel.community.common.util.DateUtils2;

import java.util.Calendar;
import java.util.Date;
import java.util.Objects;
import java.util.TimeZone;

public class DateFormatter {
    /**
     * Returns a copy of the calendar set to the given time zone.
     */
    private static Calendar cloneWithTimeZone(@NonNull Calendar cal, @NonNull TimeZone timeZone) {
        Calendar cloned = (Calendar) cal.clone();
        cloned.setTimeZone(timeZone);
        return cloned;
    }

    public static String formatRelativeDate(Long millis) {
        if (millis == null || millis == 0) {
            return "";
        }
        // Today runs from 00:00:00.000 to 23:59:59.999 local time, and both ends count as today.
        long d0 = startOfToday();
        long d1 = endOfToday();
        long tomorrow = d0 + DateUtils.DAY_IN_MILLIS;
        String format;
        // tomorrow, today or the plain date
        if (millis >= tomorrow && millis <= d1 + DateUtils.DAY_IN_MILLIS) {
            format = "明天";
        } else if (millis >= d0 && millis <= d1) {
            format = "今天";
        } else {
            format = DateUtils2.millisToString(millis, "MM月dd日");
        }
        return format;
    }

    public static String formatDateTime(Long millis) {
        if (millis == null || millis == 0) {
            return "";
        }
        long d0 = startOfToday();
        long d1 = endOfToday();
        String format;

        if (millis >= d0 && millis <= d1) {
            // %tR gives 24-hour HH:mm, so a time at 14:05 today reads "今天14:05".
            format = String.format("今天%tR", millis);
        } else {
            // Other days read as yyyy-MM-dd HH:mm from %tF and %tR.
            format = String.format("%tF", millis) + " " + String.format("%tR", millis);
        }
        return format;
    }

    public static String formatDateRange(Long beginMillis, Long endMillis) {
        if (beginMillis == null || beginMillis == 0 || endMillis == null || endMillis == 0) {
            return "";
        }
        String fmt = "";
        // A range within one calendar day shows its date once, followed by the two times.
        if (isSameDayMillis(beginMillis, endMillis)) {
            long d0 = startOfToday();
            long d1 = endOfToday();
            //if tommoro
            if (beginMillis >= d0 + (DateUtils.DAY_IN_MILLIS) && beginMillis <= d1 + (DateUtils.DAY_IN_MILLIS)) {
                fmt = "明天";
            } else if (beginMillis >= d0 && beginMillis <= d1) {
                fmt = "今天";
            } else if (beginMillis >= d0 - (DateUtils.DAY_IN_MILLIS) && beginMillis <= d1 - (DateUtils.DAY_IN_MILLIS)) {
                fmt = "昨天";
            } else {
                // The trailing space in this pattern separates the date from the times appended
                // below.
                fmt = String.format("%tF ", beginMillis);
            }

            // The result looks like "今天09:00-10:30".
            return fmt + String.format("%tR", beginMillis) + "-" + String.format("%tR", endMillis);
        } else {
            // A range across days shows both full date-times, joined by " ~ ".
            return String.format("%tF", beginMillis) + " " + String.format("%tR", beginMillis) + " ~ " + String.format("%tF", endMillis) + " " + String.format("%tR", endMillis);
        }
    }

    public static String formatRelativeDateTime(Long millis) {
        if (millis == null || millis == 0) {
            return "";
        }
        long d0 = startOfToday();
        long d1 = endOfToday();
        String format;
        // tomorrow, today, yesterday or the full date
        if (millis >= d0 + (DateUtils.DAY_IN_MILLIS) && millis <= d1 + (DateUtils.DAY_IN_MILLIS)) {
            format = String.format("明天%tR", millis);
        } else if (millis >= d0 && millis <= d1) {
            format = String.format("今天%tR", millis);
        } else if (millis >= d0 - (DateUtils.DAY_IN_MILLIS) && millis <= d1 - (DateUtils.DAY_IN_MILLIS)) {
            format = String.format("昨天%tR", millis);
        } else {

            format = String.format("%tF", millis) + " " + String.format("%tR", millis);
        }
        return format;
    }

    /**
     * 获取日期和星期几
     */
    public static String formatDateWithWeekday(Long millis) {
        if (millis == null || millis == 0) {
            return "";
        }
        long d0 = startOfToday();
        long d1 = endOfToday();
        String datestr;
        if (millis >= d0 + (DateUtils.DAY_IN_MILLIS) && millis <= d1 + (DateUtils.DAY_IN_MILLIS)) {
            datestr = "明天";
        } else if (millis >= d0 && millis <= d1) {
            datestr = "今天";
        } else {
            datestr = DateUtils2.millisToString(millis, "MM月dd日");
        }
        // The default calendar uses the default time zone, the same zone used for the today bounds
        // above.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(millis));
        int currentDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so index 0 is an empty placeholder.
        String[] daysOfWeek = new String[]{"", "周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        String weekday = daysOfWeek[currentDayOfWeek];
        return datestr + " " + weekday;
    }

    /**
     * Returns the time in milliseconds of the absolute start of the current day.
     *
     * @return current day's start time in milliseconds
     */
    private static long startOfToday() {
        // Calendar.getInstance uses the current time in the default zone, so the result changes at
        // local midnight.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Returns the time in milliseconds of the absolute end of the current day.
     *
     * @return current day's end time in milliseconds
     */
    private static long endOfToday() {
        Calendar calendar = Calendar.getInstance();
        // 23:59:59.999 is the last millisecond of today, which keeps the inclusive <= checks from
        // running into tomorrow.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }

    public static boolean isSameDayMillis(final Long millis1, final Long millis2) {
        // Null or 0 on either side counts as not the same day.
        if (millis1 == null || millis1 == 0 || millis2 == null || millis2 == 0) {
            return false;
        }
        Calendar cal1 = Calendar.getInstance();
        cal1.setTimeInMillis(millis1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTimeInMillis(millis2);
        return isSameDayCalendar(cal1, cal2);
    }

    public static boolean isSameDayCalendar(final Calendar cal1, final Calendar cal2) {
        if (cal1 == null || cal2 == null) {
            return false;
        }
        Calendar secondDate = cal2;
        // When the zones differ, the second time is read in the first calendar's zone, so both
        // days are judged in one zone.
        if (!Objects.equals(cal1.getTimeZone(), cal2.getTimeZone())) {
            secondDate = cloneWithTimeZone(cal2, cal1.getTimeZone());
        }
        // Year, month and day of month together identify the calendar day.
        return cal1.get(Calendar.YEAR) == secondDate.get(Calendar.YEAR)
                && cal1.get(Calendar.MONTH) == secondDate.get(Calendar.MONTH)
                && cal1.get(Calendar.DAY_OF_MONTH) == secondDate.get(Calendar.DAY_OF_MONTH);
    }
}
