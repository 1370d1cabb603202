/*
 * Vibrates once for the given number of milliseconds at default strength, and does nothing when
 * the device has no vibrator.
 */
package com.meltevel.community.common.util;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;

/** One vibration of the given length. */
public class VibrateUtils {

    private VibrateUtils() {
    }

    public static void vibrate(long millis) {
        Vibrator vibrator = (Vibrator) Utils.getApp().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            // VibrationEffect.createOneShot needs API level 26 or later.
            vibrator.vibrate(VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE));
        }
    }
}
