package com.eltenor.owner.utils;

import com.tencent.bugly.crashreport.CrashReport;

/**
 * 描述：崩溃上报里标记当前用户（手机号为用户 id，昵称为附加信息）
 */
public final class UserTracker {
    private UserTracker() {
    }

    public static void setUser(String mobile, String nickName) {
        try {
            CrashReport.setUserId(mobile);
            CrashReport.putUserData(null, "nickName", nickName == null ? "" : nickName);
        } catch (Throwable ignored) {
            // crash reporting not started (e.g. before privacy consent)
        }
    }
}
