package com.eltenor.owner.platform.door.utils;

import java.nio.charset.StandardCharsets;

/**
 * Byte helpers for the door's BLE log lines: a frame as upper-case hex pairs, or as text.
 */
public class BleUtils {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    /**
     * {0x0A, (byte) 0xFF} gives "0AFF"; null gives "".
     */
    public static String toHexString(byte[] bytes) {
        if (bytes == null) return "";
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(HEX[(b >> 4) & 0x0F]).append(HEX[b & 0x0F]);
        }
        return sb.toString();
    }

    /**
     * The bytes read as UTF-8 text; null gives "".
     */
    public static String bytesToString(byte[] bytes) {
        if (bytes == null) return "";
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
