/*
 * Stand-in for AndroidAutoSize (me.jessyan.autosize.AutoSize), which no registry serves: applies the design-width
 * density to an activity and to its application, so both lay out in design dp.
 */
package me.jessyan.autosize;

import android.app.Activity;

public final class AutoSize {
    private AutoSize() {
    }

    public static void autoConvertDensityBaseOnWidth(Activity activity, float designWidthInDp) {
        AutoSizeCompat.autoConvertDensityBaseOnWidth(activity.getResources(), designWidthInDp);
        AutoSizeCompat.autoConvertDensityBaseOnWidth(activity.getApplication().getResources(), designWidthInDp);
    }
}
