package com.eltenor.owner.utils;

import android.util.Log;

/**
 * Debug log lines under one tag, for tracing layout and drawing steps.
 */
public class LogUtils2 {

    private static final String TAG = "LogUtils2";

    private LogUtils2() {
    }

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
