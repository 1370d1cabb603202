/*
 * Detects whether the installed app version differs from the one last persisted in private
 * preferences, and persists the new version on request. The two static fields carry the installed
 * version from hasVersionChanged to saveVersion, so saveVersion writes nothing until a
 * hasVersionChanged call has found a change.
 */
package com.eltenor.owner.base.lifecycle.api.util;

import static com.eltenor.owner.base.lifecycle.api.util.CacheKeys.CACHE_PREFS_NAME;
import static com.eltenor.owner.base.lifecycle.api.util.CacheKeys.LAST_VERSION_CODE_KEY;
import static com.eltenor.owner.base.lifecycle.api.util.CacheKeys.LAST_VERSION_NAME_KEY;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class VersionCache {

    /**
     * Set only by hasVersionChanged when a change is found and read by saveVersion; static, so
     * shared by all callers in the process.
     */
    private static String versionName;
    private static int versionCode;

    private static PackageInfo getPackageInfo2(Context context) {
        PackageInfo pi = null;
        try {
            PackageManager pm = context.getPackageManager();
            pi = pm.getPackageInfo(context.getPackageName(),
                    16384);
        } catch (Exception e) {
        }
        return pi;
    }

    /**
     * Returns false only when the installed version matches the last saved one;
     * otherwise remembers the installed version for {@link #saveVersion(Context)}.
     */
    public static boolean hasVersionChanged(Context context) {
        PackageInfo pi = getPackageInfo2(context);
        if (pi != null) {
            String currentVersionName = pi.versionName;
            int currentVersionCode = pi.versionCode;
            SharedPreferences lastCacheSp = context.getSharedPreferences(CACHE_PREFS_NAME, Context.MODE_PRIVATE);
            // Example: saved name "1.2" and code 5, installed name "1.2" and code 6, so the codes
            // differ and the method falls through to remember the installed pair. With nothing
            // saved yet, the lookups yield null and -1, so any installed version counts as
            // changed.
            if (currentVersionName.equals(lastCacheSp.getString(LAST_VERSION_NAME_KEY, null))
                    && currentVersionCode == lastCacheSp.getInt(LAST_VERSION_CODE_KEY, -1)) {
                return false;
            }
            versionName = currentVersionName;
            versionCode = currentVersionCode;
        }
        return true;
    }

    public static void saveVersion(Context context) {
        // An empty remembered name or a code of 0 skips the write, which covers the case where no
        // change was detected beforehand.
        if (!TextUtils.isEmpty(versionName) && versionCode != 0) {
            context.getSharedPreferences(CACHE_PREFS_NAME, Context.MODE_PRIVATE)
                    .edit()
                    .putString(LAST_VERSION_NAME_KEY, versionName)
                    .putInt(LAST_VERSION_CODE_KEY, versionCode)
                    .apply();
        }
    }
}
