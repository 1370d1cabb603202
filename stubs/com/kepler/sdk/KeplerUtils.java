/*
 * Stand-in for a class of the JD Kepler SDK (served by no registry): the host app's version name (getVersionName),
 * version code (getVersionCode) and package name (getPackageName), and openJdApp(context, url) which opens the JD
 * app on a url.
 */
package com.kepler.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

public class KeplerUtils {
    public static String getVersionName(Context context) {
        PackageInfo info = info(context);
        return info != null && info.versionName != null ? info.versionName : "";
    }

    public static String getVersionCode(Context context) {
        PackageInfo info = info(context);
        return info != null ? String.valueOf(info.versionCode) : "0";
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static void openJdApp(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setPackage(JdAppUtils.JD_PACKAGE);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static PackageInfo info(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }
}
