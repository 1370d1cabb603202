/*
 * Forwards to HexUtil.bytesToHex, so the output is the same uppercase hex and null gives an empty
 * string.
 */
package com.eltenor.owner.utils;

/**
 * 描述：字节数组转十六进制字符串（与 HexUtil 相同）
 */
public final class HexUtils {
    private HexUtils() {
    }

    public static String bytesToHex(byte[] bytes) {
        return HexUtil.bytesToHex(bytes);
    }
}
