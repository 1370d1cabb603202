/*
 * Converts with Resources.getSystem(), which needs no app context.
 */
package com.meltevel.community.common.util;

import android.content.res.Resources;

/** dp / sp to pixels with the system's display metrics. */
public class SizeUtils {

    private SizeUtils() {
    }

    public static int dp2px(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to nearest for positive input: 10 dp at density 2.75
        // gives 27.5 + 0.5 = 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dp(float dpValue) {
        return dp2px(dpValue);
    }

    public static int sp2px(float spValue) {
        final float fontScale = Resources.getSystem().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

}
