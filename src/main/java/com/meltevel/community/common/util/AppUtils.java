/*
 * Static helpers that work on the Application held by Utils. Package name, label, version and
 * install checks go through its PackageManager. Foreground state and status listeners go straight
 * to Utils. installApp and launchAppDetailsSettings open system screens, and exitApp ends the
 * process.
 */
package com.meltevel.community.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.FileProvider;

import java.io.File;

/** Facts about this app (name, version, package) and the system screens for it. */
public class AppUtils {

    /**
     * Protected rather than private, which lets AppConfigUtils, AppInfoUtils and AppVersionUtils
     * extend it.
     */
    protected AppUtils() {
    }

    public static String getAppPackageName() {
        return Utils.getApp().getPackageName();
    }

    /** The app's label, "" when it can't be read. */
    public static String getAppName() {
        // Any exception while reading the label, not only a missing package, gives "" instead of
        // failing.
        try {
            Context app = Utils.getApp();
            ApplicationInfo info = app.getApplicationInfo();
            CharSequence label = info.loadLabel(app.getPackageManager());
            return label == null ? "" : label.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /** The versionName of the installed package, "" when it can't be read. */
    public static String getAppVersionName() {
        // A package that is not found and a null versionName both give "", so callers never get
        // null.
        PackageInfo info = packageInfo(getAppPackageName());
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static String getVersionName() {
        return getAppVersionName();
    }

    public static boolean isAppInstalled(String packageName) {
        // Names that StringUtils.isEmpty rejects are false without asking the PackageManager.
        // Otherwise the package counts as installed when getPackageInfo finds it.
        return !StringUtils.isEmpty(packageName) && packageInfo(packageName) != null;
    }

    public static boolean isAppForeground() {
        return Utils.isAppForeground();
    }

    public static void registerAppStatusChangedListener(Utils.OnAppStatusChangedListener listener) {
        Utils.addOnAppStatusChangedListener(listener);
    }

    public static void unregisterAppStatusChangedListener(Utils.OnAppStatusChangedListener listener) {
        Utils.removeOnAppStatusChangedListener(listener);
    }

    /** Opens the system installer for the apk (through the app's "<package>.provider" FileProvider). */
    public static void installApp(File apk) {
        // A null path, a missing file or a directory is ignored without any message.
        if (apk == null || !apk.isFile()) {
            return;
        }
        Context app = Utils.getApp();
        // The authority must match a FileProvider declared in the manifest as the package name
        // plus ".provider", or getUriForFile fails.
        Uri uri = FileProvider.getUriForFile(app, app.getPackageName() + ".provider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content URI. NEW_TASK is required because the
        // start comes from the Application context rather than an activity.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        app.startActivity(intent);
    }

    /** Opens this app's page in the system settings, for a result. */
    public static void launchAppDetailsSettings(Activity activity, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + activity.getPackageName()));
        // The settings result comes back to this activity's onActivityResult under requestCode.
        activity.startActivityForResult(intent, requestCode);
    }

    public static void openAppDetailsSettings(Activity activity, int requestCode) {
        launchAppDetailsSettings(activity, requestCode);
    }

    /** Finishes every activity and ends the process. */
    public static void exitApp() {
        ActivityUtils.finishAllActivities();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    private static PackageInfo packageInfo(String packageName) {
        // Flags 0 ask for basic package info only. NameNotFoundException becomes null, which the
        // callers above turn into "" or false.
        try {
            return Utils.getApp().getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
