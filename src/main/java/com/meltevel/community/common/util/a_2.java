package com.meltevel.community.common.util;

import android.app.Activity;

/** Short name of ActivityUtils: P is the top activity. */
public class a_2 extends ActivityUtils {

    public static Activity P() {
        return getTopActivity();
    }
}
