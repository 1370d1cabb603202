package com.meltevel.community.common.util;

import android.app.Application;

/** Whether this process is the app's main one (its name is the package name). */
public class DebugUtils {

    private DebugUtils() {
    }

    public static boolean isMainProcess() {
        return Utils.getApp().getPackageName().equals(Application.getProcessName());
    }
}
