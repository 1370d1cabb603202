/*
 * Stand-in for com.vivo.push.PushClient (vivo push, served by no registry): supported on vivo and iQOO devices;
 * turnOnPush answers 0 and keeps the reg id a test or the start set (101, not supported, when none is set);
 * turnOffPush clears it.
 */
package com.vivo.push;

import android.content.Context;
import android.os.Build;

public class PushClient {
    private static final PushClient INSTANCE = new PushClient();
    private volatile String regId = "";
    private volatile String pendingRegId = "";

    public static PushClient getInstance(Context context) {
        return INSTANCE;
    }

    public void setPendingRegId(String id) {
        pendingRegId = id;
    }

    public boolean isSupport() {
        return "vivo".equalsIgnoreCase(Build.BRAND) || "iqoo".equalsIgnoreCase(Build.BRAND);
    }

    public void initialize() {
    }

    public void turnOnPush(IPushActionListener listener) {
        if (pendingRegId == null || pendingRegId.isEmpty()) {
            listener.onStateChanged(101);
        } else {
            regId = pendingRegId;
            listener.onStateChanged(0);
        }
    }

    public void turnOffPush(IPushActionListener listener) {
        regId = "";
        listener.onStateChanged(0);
    }

    public String getRegId() {
        return regId;
    }
}
