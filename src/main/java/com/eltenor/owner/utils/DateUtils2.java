/*
 * Converts between date strings, Date objects and epoch timestamps using fixed year-month-day
 * patterns. Most methods build a new SimpleDateFormat on each call, while parseDate reuses a
 * per-thread formatter. Null, blank or non-positive input falls back to the current time in
 * toTimestamp and formatTimestampDetailed.
 */
package com.eltenor.owner.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils2 {
    public static String TAG = "com.eltenor.owner.utils.d";
    //增加常量START_YEAR:起始年份
    public static final int START_YEAR = 2000; //定义年份起始的年
    public static final String DATE_PATTERN = "yyyy-MM-dd";

    /**
     * 日期时间格式 yyyy-MM-dd HH:mm:ss
     */
    private static final ThreadLocal<SimpleDateFormat> dateTimeFormat = new ThreadLocal<SimpleDateFormat>() {
        // Each thread gets its own instance because SimpleDateFormat keeps mutable parsing state
        // and is not thread-safe.
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
    };
    private static final ThreadLocal<SimpleDateFormat> dateFormat = new ThreadLocal<SimpleDateFormat>() {
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat(DATE_PATTERN);
        }
    };
    /**
     * 日期转化为时间戳
     *
     * @return 输入为空/“” 返回当前时间；
     */
    public static String toTimestamp(String date, boolean isToSec) {
        long t = 0;
        // 为空则取当前时间
        if (date == null || "".equals(date.trim())) {
            t = System.currentTimeMillis();
        } else {
            date = date.trim();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // 判断有没有时间
            if (date.length() != 10) {
                sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            }
            try {
                t = sdf.parse(date).getTime();
            } catch (Exception e) {
                t = 0;
            }
        }
        // Seconds come from integer division, so 1234567 ms becomes "1234".
        return Long.toString(isToSec ? t / 1000 : t);
    }

    /**
     * 默认秒级 采用 "yyyy-MM-dd HH:mm" 格式
     */
    public static String formatTimestamp(Long time) {
        return formatTimestampDetailed(time, true, false);
    }

    /**
     * 时间戳转字符串
     *
     * @param isToSec：是否是秒级时间戳
     * @param returnIsMSEL：返回值格式 是否为毫秒
     */
    public static String formatTimestampDetailed(Long time, boolean isToSec, boolean returnIsMSEL) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        if (returnIsMSEL) {
            df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        }
        // Null or a value of zero or below yields the current time rather than an error.
        if (time == null || time <= 0)
            return df.format(new Date());
        try {
            long t = time;
            if (isToSec) {
                // Seconds are scaled to milliseconds, so 1500 becomes 1500000.
                t = t * 1000;
            }
            return df.format(new Date(t));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 时间戳 转为中文日期
     */
    public static String formatChineseDateTime(String strDate) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒");
        // The string holds seconds; non-numeric input throws NumberFormatException from either
        // parse.
        long lcc_time = Long.valueOf(strDate);
        int l = Integer.parseInt(strDate);
        return formatter.format(new Date(l * 1000l));
    }


    /**
     * 将字符串日期转换为Date格式
     *
     * @param sdate
     * @return
     */
    public static Date parseDate(String sdate) {
        try {
            // The pattern needs seconds; a mismatch returns null, so callers must check for it.
            return dateTimeFormat.get().parse(sdate);
        } catch (ParseException e) {
            return null;
        }
    }

}
