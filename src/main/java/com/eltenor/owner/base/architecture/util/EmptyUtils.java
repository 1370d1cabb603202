/*
 * A single static forward to StringUtils2.isEmpty; whitespace-only text does not count as empty.
 */
package com.eltenor.owner.base.architecture.util;

/**
 * 描述：判空（与 StringUtils2 相同的规则）
 */
public final class EmptyUtils {
    private EmptyUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return StringUtils2.isEmpty(text);
    }
}
