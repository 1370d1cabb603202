/*
 * Stand-in for a class of the JD Kepler SDK (served by no registry): isJdAppInstalled(context) tells whether the
 * JD app is installed, by asking the package manager for it.
 */
package com.kepler.sdk;

import android.content.Context;
import android.content.pm.PackageManager;

public class JdAppUtils {
    public static final String JD_PACKAGE = "com.jingdong.app.mall";

    public static boolean isJdAppInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(JD_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
