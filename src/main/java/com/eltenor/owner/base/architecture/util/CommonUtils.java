/*
 * Static helpers that forward to StringUtils2; formatDate takes epoch milliseconds and returns
 * yyyy-MM-dd.
 */
package com.eltenor.owner.base.architecture.util;

/**
 * 描述：列表项常用的判空与时间格式化（与 StringUtils2 相同的规则）
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return StringUtils2.isEmpty(text);
    }

    public static String formatDate(long millis) {
        return StringUtils2.formatDate(millis);
    }
}
