/*
 * Stand-in for com.huawei.hms.aaid.HmsInstanceId (Huawei HMS push, served by no registry): hands out the push token
 * a test or the start set with setToken (an ApiException with the set code when failing), and deletes it.
 */
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

public class HmsInstanceId {
    private static final HmsInstanceId INSTANCE = new HmsInstanceId();
    private static volatile String token = "";
    private static volatile int failCode;

    public static HmsInstanceId getInstance(Context context) {
        return INSTANCE;
    }

    /** The token the next getToken answers; a non-zero failCode makes getToken fail with it. */
    public static void setToken(String value, int code) {
        token = value;
        failCode = code;
    }

    public String getToken(String appId, String scope) throws ApiException {
        if (failCode != 0) {
            throw new ApiException(failCode, "getToken failed");
        }
        return token;
    }

    public void deleteToken(String appId, String scope) throws ApiException {
        if (failCode != 0) {
            throw new ApiException(failCode, "deleteToken failed");
        }
        token = "";
    }
}
