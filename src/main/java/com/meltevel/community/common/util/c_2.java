package com.meltevel.community.common.util;

/** Short names of AppUtils: R is isAppInstalled, l is getAppName, a is exitApp. */
public class c_2 extends AppUtils {

    public static boolean R(String packageName) {
        return isAppInstalled(packageName);
    }

    public static String l() {
        return getAppName();
    }

    public static void a() {
        exitApp();
    }
}
