/*
 * Sets the launcher icon's unread badge by broadcasting BADGE_COUNT_UPDATE with the package name
 * and the launcher activity's class name. It does nothing when there is no context or no launch
 * component.
 */
package com.eltenor.owner.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * 描述：桌面图标角标（未读消息数）：按启动器约定的 BADGE_COUNT_UPDATE 广播设置，0 即清除
 */
public final class AppUtils {
    private AppUtils() {
    }

    public static void setBadgeCount(Context context, int count) {
        if (context == null) {
            return;
        }
        PackageManager pm = context.getPackageManager();
        Intent launch = pm.getLaunchIntentForPackage(context.getPackageName());
        if (launch == null || launch.getComponent() == null) {
            return;
        }
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        // A negative count is clamped to 0, which clears the badge; for example, -3 is sent as 0.
        intent.putExtra("badge_count", Math.max(0, count));
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", launch.getComponent().getClassName());
        context.sendBroadcast(intent);
    }
}
