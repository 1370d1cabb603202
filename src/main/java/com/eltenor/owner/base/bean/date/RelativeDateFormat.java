/*
 * Turns epoch-millisecond timestamps into Chinese display labels relative to the current day in
 * the default time zone. Each formatter first treats null or zero as absent and returns an empty
 * string. It then compares the value against the window from startOfToday to endOfToday, shifted
 * by a day for tomorrow or yesterday, and otherwise falls back to an absolute date. formatRange
 * also calls isSameDay, which hands off to isSameDayOfCalendars to compare year, month and day
 * once both calendars share a time zone. formatSeconds takes seconds rather than milliseconds and
 * picks its pattern by whether the year matches the current one.
 */
package com.eltenor.owner.base.bean.date;

import com.meltevel.community.common.util.DateUtils2;
import com.meltevel.community.common.util.StringUtils2;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;
import java.util.TimeZone;

public class RelativeDateFormat {
    /**
     * Returns a clone switched to the given zone, so the caller's calendar keeps its own zone; the
     * instant stays the same while its field values are recomputed in the new zone.
     */
    private static Calendar withTimeZone(Calendar calendar, TimeZone timeZone) {
        Calendar r = (java.util.Calendar) calendar.clone();
        r.setTimeZone(timeZone);
        return r;
    }

    /**
     * Returns 明天 or 今天 when the instant falls within tomorrow or today, otherwise a month-day
     * string from DateUtils2; past days get no 昨天 label here.
     */
    public static String formatDayLabel(Long milliSeconds) {
        if (null == milliSeconds || milliSeconds == 0) return "";
        String dayLabel;
        long now = startOfToday();
        long todayEnd = endOfToday();
        // Tomorrow's window is today's bounds shifted forward by 86,400,000 ms, so anything from
        // the next midnight through 23:59:59.999 of the next day matches.
        if (milliSeconds >= now + 24 * 60 * 60 * 1000
                && milliSeconds <= todayEnd + 24 * 60 * 60 * 1000) {
            dayLabel = "明天";
        } else if (milliSeconds >= now && milliSeconds <= todayEnd) {
            dayLabel = "今天";
        } else {
            dayLabel = DateUtils2.formatMillis(milliSeconds, "MM月dd日");
        }
        return dayLabel;
    }

    /**
     * Prefixes 今天 to the 24-hour HH:mm time for instants within today, otherwise gives yyyy-MM-dd
     * HH:mm; String.format reads the Long as epoch milliseconds.
     */
    public static String formatDateTime(Long milliSeconds) {
        if (null == milliSeconds || milliSeconds == 0) return "";
        String dateTime;
        long now = startOfToday();
        long todayEnd = endOfToday();
        if (milliSeconds >= now && milliSeconds <= todayEnd) {
            dateTime = String.format("今天%tR", milliSeconds);
        } else {
            dateTime = String.format("%tF", milliSeconds) + " " + String.format("%tR", milliSeconds);
        }
        return dateTime;
    }

    /**
     * Returns empty if either bound is null or zero. Bounds on the same calendar day give a day
     * label plus HH:mm-HH:mm, for example 今天09:00-10:30; otherwise both ends are printed in full
     * and joined by " ~ ".
     */
    public static String formatRange(Long beginMilliSeconds, Long endMilliSeconds) {
        if (null == beginMilliSeconds || beginMilliSeconds == 0
                || null == endMilliSeconds || endMilliSeconds == 0) {
            return "";
        }
        String range = "";
        // Only the begin instant picks the label, which is enough because this check has already
        // put the end on the same day.
        if (isSameDay(beginMilliSeconds, endMilliSeconds)) {
            String dayLabel = "";
            long now = startOfToday();
            long todayEnd = endOfToday();
            if (beginMilliSeconds >= now + 24 * 60 * 60 * 1000
                    && beginMilliSeconds <= todayEnd + 24 * 60 * 60 * 1000) {
                dayLabel = "明天";
            } else if (beginMilliSeconds >= now && beginMilliSeconds <= todayEnd) {
                dayLabel = "今天";
            } else if (beginMilliSeconds >= now - 24 * 60 * 60 * 1000
                    && beginMilliSeconds <= todayEnd - 24 * 60 * 60 * 1000) {
                dayLabel = "昨天";
            } else {
                dayLabel = String.format("%tF", beginMilliSeconds);
            }
            String timeRange = String.format("%tR", beginMilliSeconds) + "-" + String.format("%tR", endMilliSeconds);
            range = dayLabel + timeRange;
        } else {
            range = String.format("%tF", beginMilliSeconds) + " " + String.format("%tR", beginMilliSeconds)
                    + " ~ "
                    + String.format("%tF", endMilliSeconds) + " " + String.format("%tR", endMilliSeconds);
        }
        return range;
    }

    /**
     * Uses the same three day windows as formatRange, but for a single instant: 明天, 今天 or 昨天
     * followed directly by HH:mm, else the full date and time.
     */
    public static String formatWithDayPrefix(Long milliSeconds) {
        if (null == milliSeconds || milliSeconds == 0) return "";
        String dateTime;
        long now = startOfToday();
        long todayEnd = endOfToday();
        if (milliSeconds >= now + 24 * 60 * 60 * 1000
                && milliSeconds <= todayEnd + 24 * 60 * 60 * 1000) {
            dateTime = String.format("明天%tR", milliSeconds);
        } else if (milliSeconds >= now && milliSeconds <= todayEnd) {
            dateTime = String.format("今天%tR", milliSeconds);
        } else if (milliSeconds >= now - 24 * 60 * 60 * 1000
                && milliSeconds <= todayEnd - 24 * 60 * 60 * 1000) {
            dateTime = String.format("昨天%tR", milliSeconds);
        } else {
            dateTime = String.format("%tF", milliSeconds) + " " + String.format("%tR", milliSeconds);
        }
        return dateTime;
    }

    /**
     * Builds the same 明天, 今天 or month-day label as formatDayLabel, then appends a space and the
     * weekday name.
     */
    public static String formatWithWeekday(Long milliSeconds) {
        if (null == milliSeconds || milliSeconds == 0) return "";
        String dateTime;
        long now = startOfToday();
        long todayEnd = endOfToday();
        if (milliSeconds >= now + 24 * 60 * 60 * 1000
                && milliSeconds <= todayEnd + 24 * 60 * 60 * 1000) {
            dateTime = "明天";
        } else if (milliSeconds >= now && milliSeconds <= todayEnd) {
            dateTime = "今天";
        } else {
            dateTime = DateUtils2.formatMillis(milliSeconds, "MM月dd日");
        }

        // Index 0 is a placeholder because Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7
        // (Saturday); a Monday yields 2 and so 周一.
        String dayNames[] = new String[]{"", "周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(milliSeconds));
        int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
        return dateTime + " " + dayNames[dayOfWeek];
    }

    /**
     * Midnight at the start of the current day in the default time zone, found by zeroing the time
     * fields of the current instant.
     */
    private static long startOfToday() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    /**
     * Last millisecond of the current day, 23:59:59.999, so inclusive comparisons against it cover
     * the whole day.
     */
    private static long endOfToday() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.MILLISECOND, 999);
        return cal.getTimeInMillis();
    }

    /**
     * Returns false for null or zero on either side; otherwise places both instants in
     * default-zone calendars and compares their dates.
     */
    public static boolean isSameDay(Long milliSeconds1, Long milliSeconds2) {
        if (null == milliSeconds1 || milliSeconds1 == 0
                || null == milliSeconds2 || milliSeconds2 == 0) {
            return false;
        }
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(milliSeconds1);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(milliSeconds2);
        return isSameDayOfCalendars(calendar1, calendar2);
    }

    /**
     * Null on either side gives false.
     */
    public static boolean isSameDayOfCalendars(Calendar calendar1, Calendar calendar2) {
        boolean result = false;
        if (calendar1 != null && calendar2 != null) {
            Calendar calendar2Copy = calendar2;
            // The second calendar is re-expressed in the first one's zone so both instants are
            // judged by one wall clock; using a copy leaves the argument untouched.
            if (!Objects.equals(calendar1.getTimeZone(), calendar2.getTimeZone())) {
                calendar2Copy = withTimeZone(calendar2, calendar1.getTimeZone());
            }

            // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH, and all three must
            // match.
            if (calendar1.get(1) == calendar2Copy.get(1)
                    && calendar1.get(2) == calendar2Copy.get(2)
                    && calendar1.get(5) == calendar2Copy.get(5)) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Formats the current time and the timestamp with the same pattern in the default zone, then
     * compares the first five characters, which are the four-digit year and its dash.
     */
    private static boolean isSameYear(long timeStamp) {
        long currentTime = System.currentTimeMillis();
        Date currentTimeDate = new Date(currentTime);
        SimpleDateFormat currentSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String currentTimeString = currentSdf.format(currentTimeDate);
        Date messageDate = new Date(timeStamp);
        SimpleDateFormat messageSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String messageDateString = messageSdf.format(messageDate);
        if (StringUtils2.isEmpty(currentTimeString) || StringUtils2.isEmpty(messageDateString)) {
            return false;
        }
        return currentTimeString.substring(0, 5).equals(messageDateString.substring(0, 5));
    }

    /**
     * Converts seconds to milliseconds first, then leaves the year out of the pattern when it
     * matches the current year.
     */
    public static String formatSeconds(long timeStampSeconds) {
        long timeStamp = timeStampSeconds * 1000;
        if (isSameYear(timeStamp)) {
            return DateUtils2.formatMillis(timeStamp, "MM月dd日 HH:mm");
        } else {
            return DateUtils2.formatMillis(timeStamp, "yyyy年MM月dd日 HH:mm");
        }
    }
}
