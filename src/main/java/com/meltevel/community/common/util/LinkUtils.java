/*
 * Reads and clears the primary clip through the application context's ClipboardManager.
 */
package com.meltevel.community.common.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/** The text on the clipboard ("" when there is none) and clearing it. */
public class LinkUtils {

    protected LinkUtils() {
    }

    public static CharSequence getText() {
        ClipboardManager cm = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null) {
            return "";
        }
        ClipData clip = cm.getPrimaryClip();
        if (clip != null && clip.getItemCount() > 0) {
            // Only the first item is read, and coerceToText gives text even for items that hold no
            // plain text.
            CharSequence text = clip.getItemAt(0).coerceToText(Utils.getApp());
            if (text != null) {
                return text;
            }
        }
        return "";
    }

    public static void clear() {
        ClipboardManager cm = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            // Clearing replaces the clip with an empty plain-text one, after which getText returns
            // an empty string.
            cm.setPrimaryClip(ClipData.newPlainText("", ""));
        }
    }
}
