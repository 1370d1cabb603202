/*
 * Writes a non-negative long as text in a given radix, taking digit symbols from DIGITS in order.
 */
package com.eltenor.owner.base.architecture.util.codec;

/**
 * 描述：非负整数按进制（2..62，数字 0-9a-zA-Z）编码成文本；BASE 为 UuidHelper 用的十六进制
 */
public final class NumberCodec {
    public static final int BASE = 16;

    private static final char[] DIGITS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    private NumberCodec() {
    }

    /**
     * @param value 非负数
     * @param radix 2..62
     */
    public static String encode(long value, int radix) {
        // Zero needs its own case because the loop below never runs for it.
        if (value == 0) {
            return "0";
        }
        StringBuilder sb = new StringBuilder();
        while (value > 0) {
            // Digits come out least significant first, so the result is reversed. Example: 255 in
            // radix 16 gives 15 ('f'), then 15 ('f'), so the result is "ff".
            sb.append(DIGITS[(int) (value % radix)]);
            value /= radix;
        }
        return sb.reverse().toString();
    }
}
