/*
 * Opens the system screen where the user manages this app's notifications. A single static call
 * builds the intent that fits the OS level. If no activity accepts it, the call falls back to the
 * app's details page in system settings.
 */
package com.eltenor.owner.platform.push.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * 跳转系统通知设置页: the app's notification settings, or its details page where that screen is missing.
 */
public class NotificationSettingsHelper {

    public static void open(Context context) {
        Intent intent;
        // Android O and later have a public action with a package extra. Older systems get the
        // same action string with the undocumented app_package and app_uid extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
        }
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, for example from an Application or a Service.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Some builds have no screen for this action, and startActivity then throws. Any exception
        // leads to the application details page, which gets the same new-task rule. A failure
        // there is not caught.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null));
            if (!(context instanceof Activity)) {
                details.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(details);
        }
    }
}
