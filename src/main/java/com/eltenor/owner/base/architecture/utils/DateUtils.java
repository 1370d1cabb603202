package com.eltenor.owner.base.architecture.utils;

import com.eltenor.owner.base.architecture.util.StringUtils2;

/**
 * 描述：判空与时间格式化（与 util.StringUtils2 相同的规则）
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

    public static String formatDate(long millis) {
        return StringUtils2.formatDate(millis);
    }

    public static String formatDate(String millis) {
        return StringUtils2.formatDate(millis);
    }

    public static String formatTime(long millis) {
        return StringUtils2.formatTime(millis);
    }

    public static String formatTime(String millis) {
        return StringUtils2.formatTime(millis);
    }
}
