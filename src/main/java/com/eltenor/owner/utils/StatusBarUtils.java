/*
 * Adds apply as another name for WindowBrightness.setBrightness; restore and the saved value come
 * from the superclass.
 */
package com.eltenor.owner.utils;

import android.view.Window;

/**
 * 描述：展示二维码时临时调亮窗口（apply），关闭时 restore 恢复（同 WindowBrightness）
 */
public class StatusBarUtils extends WindowBrightness {
    public StatusBarUtils(Window window) {
        super(window);
    }

    public void apply(int brightness) {
        setBrightness(brightness);
    }
}
