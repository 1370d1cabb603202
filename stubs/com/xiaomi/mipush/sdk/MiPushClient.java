/*
 * Stand-in for com.xiaomi.mipush.sdk.MiPushClient (Xiaomi push, served by no registry): registration is recorded;
 * the result reaches the app's PushMessageReceiver only when a test or the start delivers one.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {
    private static volatile String appId;

    public static void registerPush(Context context, String appId, String appKey) {
        MiPushClient.appId = appId;
    }

    public static void unregisterPush(Context context) {
        appId = null;
    }

    public static boolean isRegistered() {
        return appId != null;
    }
}
