package com.meltevel.community.common.util;

import android.os.Build;

/** The device's model and Android API level. */
public class DeviceUtils {

    private DeviceUtils() {
    }

    /** Model name without surrounding spaces ("" when unknown). */
    public static String getModel() {
        String model = Build.MODEL;
        return model == null ? "" : model.trim();
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }
}
