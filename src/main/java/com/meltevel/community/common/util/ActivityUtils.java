package com.meltevel.community.common.util;

import android.app.Activity;

import java.util.List;

/** The activity stack kept by Utils: the top activity and finishing by class. */
public class ActivityUtils {

    protected ActivityUtils() {
    }

    /** The newest activity that is not finishing, or null. */
    public static Activity getTopActivity() {
        return Utils.getTopActivity();
    }

    public static Activity getCurrentActivity() {
        return getTopActivity();
    }

    /** Finishes every live activity of the class. */
    public static void finishActivity(Class<? extends Activity> clz) {
        for (Activity activity : Utils.getActivityList()) {
            if (activity.getClass().equals(clz)) {
                activity.finish();
            }
        }
    }

    /** Finishes every live activity except those of the class. */
    public static void finishOtherActivities(Class<? extends Activity> clz) {
        for (Activity activity : Utils.getActivityList()) {
            if (!activity.getClass().equals(clz)) {
                activity.finish();
            }
        }
    }

    public static void finishAllActivities() {
        List<Activity> list = Utils.getActivityList();
        for (int i = list.size() - 1; i >= 0; i--) {
            list.get(i).finish();
        }
    }
}
