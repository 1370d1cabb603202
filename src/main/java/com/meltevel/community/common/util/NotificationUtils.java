package com.meltevel.community.common.util;

import androidx.core.app.NotificationManagerCompat;

/** Whether the user lets this app post notifications. */
public class NotificationUtils {

    private NotificationUtils() {
    }

    public static boolean areNotificationsEnabled() {
        return NotificationManagerCompat.from(Utils.getApp()).areNotificationsEnabled();
    }
}
