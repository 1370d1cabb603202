/*
 * Formats and parses times with a new SimpleDateFormat built on each call in the default locale.
 * The many aliases all lead to formatMillis, date2String or string2Millis.
 */
package com.meltevel.community.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Formats times (milliseconds or Date) with a pattern and parses texts back, in the device's time zone. */
public class DateUtils {

    protected DateUtils() {
    }

    public static String formatMillis(long millis, String pattern) {
        // The Date takes epoch milliseconds. For example, 0 with pattern "yyyy" gives 1970 in UTC
        // and in zones east of it, but 1969 in zones west of it.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String format(long millis, String pattern) {
        return formatMillis(millis, pattern);
    }

    public static String format(Date date, String pattern) {
        return date2String(date, pattern);
    }

    public static String formatDate(long millis, String pattern) {
        return formatMillis(millis, pattern);
    }

    public static String formatDate(Date date, String pattern) {
        return date2String(date, pattern);
    }

    public static String millis2String(long millis, String pattern) {
        return formatMillis(millis, pattern);
    }

    public static String millisToString(long millis, String pattern) {
        return formatMillis(millis, pattern);
    }

    /** "" for a null date. */
    public static String date2String(Date date, String pattern) {
        return date2String(date, new SimpleDateFormat(pattern, Locale.getDefault()));
    }

    public static String date2String(Date date, SimpleDateFormat format) {
        // The formatter passed in is used as it is, so its own pattern, locale and time zone
        // decide the text.
        return date == null ? "" : format.format(date);
    }

    /** The time the text names, or -1 when it is null or does not fit the pattern. */
    public static long string2Millis(String time, String pattern) {
        if (time == null) {
            return -1;
        }
        try {
            // parse reads from the start of the text and may leave trailing characters unread.
            // Text that the pattern cannot read from the start throws ParseException, which gives
            // -1.
            Date date = new SimpleDateFormat(pattern, Locale.getDefault()).parse(time);
            return date == null ? -1 : date.getTime();
        } catch (ParseException e) {
            return -1;
        }
    }

    public static long parseMillis(String time, String pattern) {
        return string2Millis(time, pattern);
    }
}
