/*
 * Stand-in for AndroidAutoSize (me.jessyan.autosize.AutoSizeCompat), which no registry serves: applies the
 * design-width density to a Resources' DisplayMetrics (screen width in px / design width in dp), or puts the
 * system density back (cancelAdapt).
 */
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    public static void autoConvertDensityBaseOnWidth(Resources resources, float designWidthInDp) {
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        float density = AutoSizeConfig.getInstance().getScreenWidth() / designWidthInDp;
        float fontScale = AutoSizeConfig.getInstance().isExcludeFontScale() ? 1f : system.scaledDensity / system.density;
        apply(resources.getDisplayMetrics(), density, density * fontScale);
    }

    public static void cancelAdapt(Resources resources) {
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        apply(resources.getDisplayMetrics(), system.density, system.scaledDensity);
    }

    static void apply(DisplayMetrics metrics, float density, float scaledDensity) {
        metrics.density = density;
        metrics.scaledDensity = scaledDensity;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
    }
}
