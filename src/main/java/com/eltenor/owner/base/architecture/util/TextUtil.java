/*
 * Reports whether text is empty by handing it unchanged to StringUtils2.isEmpty.
 */
package com.eltenor.owner.base.architecture.util;

/**
 * 描述：文本判空（null 与空串为空）
 */
public final class TextUtil {
    private TextUtil() {
    }

    public static boolean isEmpty(CharSequence text) {
        return StringUtils2.isEmpty(text);
    }
}
