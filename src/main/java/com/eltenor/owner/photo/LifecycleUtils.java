package com.eltenor.owner.photo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Whether an image may still be loaded for a view's context: not for a finishing or destroyed
 * activity.
 */
public class LifecycleUtils {

    public static boolean canLoadImage(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return context != null;
    }
}
