/*
 * Forwards to DateFormatter.formatDateTime, passing the boxed Long on as it is.
 */
package com.eltenor.owner.base.architecture.util;

/**
 * 描述：时间显示（同 DateFormatter：今天的只显示“今天HH:mm”）
 */
public final class DateUtils {
    private DateUtils() {
    }

    public static String formatDateTime(Long millis) {
        return DateFormatter.formatDateTime(millis);
    }
}
