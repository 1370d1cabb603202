package com.meltevel.call.rtc2.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs call callbacks on the main thread, where the screens listen: the RTC engine answers on its own threads.
 */
public class MainThreadRunner {

    private static Handler handler;

    public static void post(Runnable runnable) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(runnable);
    }
}
