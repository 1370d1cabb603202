package com.meltevel.community.common.util;

import android.app.Activity;

/** The activity stack of ActivityUtils under the name some screens use (getActivity and P are the top one). */
public class AppContext extends ActivityUtils {

    public static Activity getActivity() {
        return getTopActivity();
    }

    public static Activity P() {
        return getTopActivity();
    }
}
