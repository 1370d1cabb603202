/*
 * Static forwards: isEmpty goes to StringUtils2, and equals goes to TextUtils.equals, which counts
 * two nulls as equal and otherwise compares by content.
 */
package com.eltenor.owner.base.architecture.util;

import android.text.TextUtils;

/**
 * 描述：判空与相等（null 与空串为空）
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return StringUtils2.isEmpty(text);
    }

    public static boolean equals(CharSequence a, CharSequence b) {
        return TextUtils.equals(a, b);
    }
}
