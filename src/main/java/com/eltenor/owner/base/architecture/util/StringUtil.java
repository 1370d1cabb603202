/*
 * A single static forward to StringUtils2.isEmpty; whitespace-only text is not empty.
 */
package com.eltenor.owner.base.architecture.util;

/**
 * 描述：判空（null 与空串为空）
 */
public final class StringUtil {
    private StringUtil() {
    }

    public static boolean isEmpty(CharSequence text) {
        return StringUtils2.isEmpty(text);
    }
}
