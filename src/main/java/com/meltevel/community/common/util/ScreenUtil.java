/*
 * Reads screen facts from the application context and sets a window flag on a given activity.
 */
package com.meltevel.community.common.util;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.view.WindowManager;

/** Screen size in pixels, the lock state, full screen. */
public class ScreenUtil {

    protected ScreenUtil() {
    }

    public static int getScreenWidth() {
        return Utils.getApp().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Utils.getApp().getResources().getDisplayMetrics().heightPixels;
    }

    public static boolean isScreenLocked() {
        KeyguardManager km = (KeyguardManager) Utils.getApp().getSystemService(Context.KEYGUARD_SERVICE);
        // A missing keyguard service counts as unlocked.
        return km != null && km.isKeyguardLocked();
    }

    public static void setFullScreen(Activity activity) {
        // The flag is added to the window and stays until cleared; the activity must not be null.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
