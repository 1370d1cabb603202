/*
 * Wraps StringUtils2's empty and blank checks and its date and time formatters, and scales
 * timestamps from seconds to milliseconds on the way in. Numeric text is parsed, scaled and turned
 * back into text. Anything else is passed through as it came.
 */
package com.eltenor.owner.base.architecture.utils;

import com.eltenor.owner.base.architecture.util.StringUtils2;

/**
 * 描述：判空与时间格式化；时间为秒（调用方传入的时间戳以秒计），乘以 1000 后按 util.StringUtils2 的规则格式化
 */
public final class DateUtils {
    private DateUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return StringUtils2.isEmpty(text);
    }

    public static boolean isBlank(CharSequence text) {
        return StringUtils2.isBlank(text);
    }

    public static String formatDate(long seconds) {
        // Example: 90 seconds becomes 90000 ms. The multiplication is plain long arithmetic, so
        // values above Long.MAX_VALUE / 1000 wrap around.
        return StringUtils2.formatDate(seconds * 1000);
    }

    public static String formatDate(String seconds) {
        return StringUtils2.formatDate(toMillis(seconds));
    }

    public static String formatTime(long seconds) {
        return StringUtils2.formatTime(seconds * 1000);
    }

    public static String formatTime(String seconds) {
        return StringUtils2.formatTime(toMillis(seconds));
    }

    /**
     * 非数字（含 null、空白）原样交给 StringUtils2
     */
    private static String toMillis(String seconds) {
        try {
            // Trimming lets " 60 " parse to 60000. A null input raises NullPointerException, and
            // non-numeric or out-of-range text raises NumberFormatException; both are caught
            // below.
            return String.valueOf(Long.parseLong(seconds.trim()) * 1000);
        } catch (NullPointerException | NumberFormatException e) {
            return seconds;
        }
    }
}
