/*
 * Sets status-bar visibility and icon colour through an Activity's window.
 */
package com.meltevel.community.common.util;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

/** The status bar: shown or hidden, dark or light icons. */
public class BarUtils {

    private BarUtils() {
    }

    public static void setStatusBarVisibility(Activity activity, boolean visible) {
        // FLAG_FULLSCREEN on the window hides the status bar, and clearing it shows the bar again.
        if (visible) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /** isLightMode: dark icons on a light bar. */
    public static void setStatusBarLightMode(Activity activity, boolean isLightMode) {
        View decor = activity.getWindow().getDecorView();
        // The current flags are read and only the light-bar bit is changed, so other system UI
        // flags already set on the decor view are kept.
        int flags = decor.getSystemUiVisibility();
        if (isLightMode) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
