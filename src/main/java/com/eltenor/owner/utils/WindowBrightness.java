/*
 * Raises one window's brightness and later puts back the value it had before the first change. The
 * changed flag makes only the first setBrightness save the old value, so repeated calls still
 * restore to the original.
 */
package com.eltenor.owner.utils;

import android.view.Window;
import android.view.WindowManager;

/**
 * 描述：临时调亮窗口（展示二维码时），restore 恢复原来的亮度
 */
public class WindowBrightness {
    private final Window window;
    private float savedBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
    private boolean changed;

    public WindowBrightness(Window window) {
        this.window = window;
    }

    /**
     * @param brightness 0..255
     */
    public void setBrightness(int brightness) {
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        if (!changed) {
            savedBrightness = lp.screenBrightness;
            changed = true;
        }
        // Clamps to 0..255 and scales to the 0..1 range the window expects: 128 becomes about
        // 0.50, and 300 becomes 1.0.
        lp.screenBrightness = Math.max(0, Math.min(255, brightness)) / 255f;
        window.setAttributes(lp);
    }

    public void restore() {
        if (window == null || !changed) {
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.screenBrightness = savedBrightness;
        window.setAttributes(lp);
        changed = false;
    }
}
