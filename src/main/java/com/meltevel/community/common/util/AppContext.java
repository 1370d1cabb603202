package com.meltevel.community.common.util;

import android.app.Activity;

/** The activity stack of ActivityUtils under the name some screens use (getActivity is the top one). */
public class AppContext extends ActivityUtils {

    public static Activity getActivity() {
        return getTopActivity();
    }
}
