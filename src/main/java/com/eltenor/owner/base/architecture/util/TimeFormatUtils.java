/*
 * Formats a millisecond timestamp, given as a number or as text, by passing it unchanged to
 * StringUtils2.formatDate.
 */
package com.eltenor.owner.base.architecture.util;

/**
 * 描述：毫秒时间戳显示为日期 yyyy-MM-dd（同 StringUtils2.formatDate）
 */
public final class TimeFormatUtils {
    private TimeFormatUtils() {
    }

    public static String formatDate(long millis) {
        return StringUtils2.formatDate(millis);
    }

    /**
     * Text input is not parsed here; StringUtils2 decides how to read it.
     */
    public static String formatDate(String millis) {
        return StringUtils2.formatDate(millis);
    }
}
