package com.meltevel.community.common.util;

/** The preferences of SpHelper under the name some screens use (the same file). */
public class AppPrefs {

    private AppPrefs() {
    }

    public static SpHelper getInstance() {
        return SpHelper.getInstance();
    }
}
