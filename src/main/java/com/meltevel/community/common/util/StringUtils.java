package com.meltevel.community.common.util;

import java.util.Arrays;

/** Null-safe string checks used by the screens (empty, blank, equal, join). */
public class StringUtils {

    protected StringUtils() {
    }

    /** True for null and "". */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /** True for null, "" and text of white space only. */
    public static boolean isBlank(CharSequence s) {
        if (s == null) {
            return true;
        }
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** Same characters; two nulls are equal, null and "" are not. */
    public static boolean equals(CharSequence a, CharSequence b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null || a.length() != b.length()) {
            return false;
        }
        return a.toString().contentEquals(b);
    }

    public static boolean isEqual(CharSequence a, CharSequence b) {
        return equals(a, b);
    }

    /** Whether text holds part; false when either is null. */
    public static boolean contains(CharSequence text, CharSequence part) {
        return text != null && part != null && text.toString().contains(part);
    }

    /** The items' texts with the separator between them ("" for null or no items; null items as "null"). */
    public static String join(Iterable<?> items, CharSequence separator) {
        if (items == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                sb.append(separator);
            }
            sb.append(item);
            first = false;
        }
        return sb.toString();
    }

    public static String join(Object[] items, CharSequence separator) {
        return items == null ? "" : join(Arrays.asList(items), separator);
    }
}
