package com.zhpan.bannerview.utils;

import android.content.res.Resources;
import android.util.Log;

public class BannerUtils {

  public static int a(float dp) {
    return (int) (Resources.getSystem().getDisplayMetrics().density * dp + 0.5f);
  }

  // Maps a position into [0, realCount), stepping back by one when isRepeat is set
  public static int b(boolean isRepeat, int position, int realCount) {
    if (realCount == 0) {
      return 0;
    }
    position = isRepeat ? (position - 1) : position;
    return (position + realCount) % realCount;
  }

  private static boolean a = false;

  public static boolean c() {
    return a;
  }

  public static void d(String msg) {
    if (c()) {
      Log.e("BannerView", msg);
    }
  }

  public static void e(String tag, String msg) {
    if (c()) {
      Log.e(tag, msg);
    }
  }

  public static void f(boolean debug) {
    a = debug;
  }
}
