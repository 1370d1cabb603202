/*
 * Stand-in for com.hihonor.push.sdk.HonorPushClient (Honor push, served by no registry): answers whether the device
 * supports Honor push (by brand) and hands out the token a test or the start set with setToken; an empty token fails.
 */
package com.hihonor.push.sdk;

import android.content.Context;
import android.os.Build;

public class HonorPushClient {
    private static final HonorPushClient INSTANCE = new HonorPushClient();
    private volatile String token = "";

    public static HonorPushClient getInstance() {
        return INSTANCE;
    }

    public void setToken(String value) {
        token = value;
    }

    public boolean checkSupportHonorPush(Context context) {
        return "honor".equalsIgnoreCase(Build.BRAND);
    }

    public void getPushToken(HonorPushCallback<String> callback) {
        if (token == null || token.isEmpty()) {
            callback.onFailure(-1, "no token");
        } else {
            callback.onSuccess(token);
        }
    }

    public void deletePushToken(HonorPushCallback<Void> callback) {
        token = "";
        callback.onSuccess(null);
    }
}
