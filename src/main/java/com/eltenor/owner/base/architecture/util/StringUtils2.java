/*
 * Static helpers. All the date formatters route through two private format methods; the String
 * overloads first parse the text as milliseconds.
 */
package com.eltenor.owner.base.architecture.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 描述：字符串工具：判空、手机号校验与脱敏、时间戳（毫秒）格式化
 */
public final class StringUtils2 {
    /**
     * Anchored, so it needs exactly 11 digits starting with 1: 13800000000 matches, while the
     * 10-digit 1380000000 and +8613800000000 do not.
     */
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");

    private StringUtils2() {
    }

    /**
     * null 或空串
     */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * 空或只有空白
     */
    public static boolean isBlank(CharSequence text) {
        // Unlike isEmpty, text of only spaces such as "  " counts as blank.
        return text == null || text.toString().trim().isEmpty();
    }

    /**
     * 11 位、以 1 开头的手机号
     */
    public static boolean isMobile(String mobile) {
        // The text is trimmed before matching, so " 13800000000 " passes; null gives false.
        return mobile != null && MOBILE.matcher(mobile.trim()).matches();
    }

    public static boolean isPhoneNumber(String mobile) {
        return isMobile(mobile);
    }

    /**
     * 手机号中间四位显示为 *
     */
    public static String maskMobile(String mobile) {
        return AppUtils.maskMobile(mobile);
    }

    /**
     * 手机号显示为 3-4-4 分段
     */
    public static String formatMobile(String mobile) {
        // Any length other than 11 comes back unchanged, and null comes back as empty. Example:
        // 13800000000 becomes 138 0000 0000.
        if (mobile == null || mobile.length() != 11) {
            return mobile == null ? "" : mobile;
        }
        return mobile.substring(0, 3) + " " + mobile.substring(3, 7) + " " + mobile.substring(7);
    }

    /**
     * The long overloads format any value, so 0 gives the epoch date rather than an empty string.
     */
    public static String formatDate(long millis) {
        return format(millis, "yyyy-MM-dd");
    }

    public static String formatDate(String millis) {
        return format(millis, "yyyy-MM-dd");
    }

    public static String formatDateTime(long millis) {
        return format(millis, "yyyy-MM-dd HH:mm");
    }

    public static String formatDateTime(String millis) {
        return format(millis, "yyyy-MM-dd HH:mm");
    }

    public static String formatTime(long millis) {
        return format(millis, "yyyy-MM-dd HH:mm:ss");
    }

    public static String formatTime(String millis) {
        return format(millis, "yyyy-MM-dd HH:mm:ss");
    }

    public static String formatTimestamp(long millis) {
        return format(millis, "yyyy-MM-dd HH:mm:ss");
    }

    public static String formatTimestamp(String millis) {
        return format(millis, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * A blank or non-numeric text comes back unchanged (empty for null).
     */
    private static String format(String millis, String pattern) {
        // Example: "1700000000000" is parsed and formatted, "abc" is returned as "abc", and null
        // or " " returns empty.
        if (isBlank(millis)) {
            return "";
        }
        try {
            return format(Long.parseLong(millis.trim()), pattern);
        } catch (NumberFormatException e) {
            return millis;
        }
    }

    private static String format(long millis, String pattern) {
        // A new SimpleDateFormat is made per call because the class is not thread-safe.
        // Locale.CHINA fixes the locale, while the time zone is the device default.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }
}
