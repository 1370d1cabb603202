/*
 * Stand-in for com.heytap.msp.push.HeytapPushManager (OPPO push, served by no registry): supported on OPPO, OnePlus
 * and realme devices; register answers the callback at once with the register id a test or the start set (code 0), or
 * an error code when none is set.
 */
package com.heytap.msp.push;

import android.content.Context;
import android.os.Build;

import com.heytap.msp.push.callback.ICallBackResultService;

public class HeytapPushManager {
    private static volatile String registerId = "";
    private static ICallBackResultService callback;

    public static void setRegisterId(String id) {
        registerId = id;
    }

    public static boolean isSupportPush(Context context) {
        String b = Build.BRAND;
        return "oppo".equalsIgnoreCase(b) || "oneplus".equalsIgnoreCase(b) || "realme".equalsIgnoreCase(b);
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService cb) {
        callback = cb;
        String id = registerId;
        if (id == null || id.isEmpty()) {
            cb.onRegister(-1, null, context.getPackageName(), null);
        } else {
            cb.onRegister(0, id, context.getPackageName(), null);
        }
    }

    public static void unRegister() {
        registerId = "";
        if (callback != null) {
            callback.onUnRegister(0, null, null);
        }
    }
}
