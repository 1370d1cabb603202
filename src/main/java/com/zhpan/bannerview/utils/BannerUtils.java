/*
 * Static helpers: dp-to-pixel conversion, wrapping a page position into the real item range, and
 * error-level logging that prints only while the shared debug flag is set.
 */
package com.zhpan.bannerview.utils;

import android.content.res.Resources;
import android.util.Log;

public class BannerUtils {

  public static int dp2px(float dp) {
    // Adding 0.5 before the int cast rounds to nearest, e.g. 3 dp at density 1.5 gives 4.5 + 0.5 =
    // 5 px.
    return (int) (Resources.getSystem().getDisplayMetrics().density * dp + 0.5f);
  }

  // Maps a position into [0, realCount), stepping back by one when isRepeat is set
  public static int getRealPosition(boolean isRepeat, int position, int realCount) {
    if (realCount == 0) {
      return 0;
    }
    position = isRepeat ? (position - 1) : position;
    // Adding realCount first keeps -1 in range: with isRepeat on and 3 items, position 0 becomes
    // -1, then (-1 + 3) % 3 = 2.
    return (position + realCount) % realCount;
  }

  private static boolean debugMode = false;

  public static boolean isDebugMode() {
    return debugMode;
  }

  public static void log(String msg) {
    if (isDebugMode()) {
      Log.e("BannerView", msg);
    }
  }

  public static void log(String tag, String msg) {
    if (isDebugMode()) {
      Log.e(tag, msg);
    }
  }

  public static void setDebugMode(boolean debug) {
    debugMode = debug;
  }
}
