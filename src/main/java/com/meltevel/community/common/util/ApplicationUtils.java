package com.meltevel.community.common.util;

import android.app.Application;

/** Hands the Application to Utils (the same as Utils.init). */
public class ApplicationUtils {

    private ApplicationUtils() {
    }

    public static void init(Application application) {
        Utils.init(application);
    }
}
