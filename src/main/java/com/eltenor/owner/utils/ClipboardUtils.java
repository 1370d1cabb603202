/*
 * Copies text to the system clipboard as plain text, with null copied as an empty string, and
 * reads a byte as an unsigned number.
 */
package com.eltenor.owner.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * 描述：复制文字到剪贴板；蓝牙回包字节按无符号数读取
 */
public final class ClipboardUtils {
    private ClipboardUtils() {
    }

    public static void copyText(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null) {
            manager.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
        }
    }

    /**
     * 字节按无符号数（0..255）
     */
    public static int toInt(byte b) {
        // Masking with 0xFF drops the sign extension: byte -1 gives 255, and -128 gives 128.
        return b & 0xFF;
    }
}
