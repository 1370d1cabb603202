/*
 * Stand-in for io.rong.push.common.RLog (RongCloud push log, served by no registry): writes to android.util.Log.
 */
package io.rong.push.common;

import android.util.Log;

public class RLog {
    public static void d(String tag, String msg) { Log.d(tag, String.valueOf(msg)); }

    public static void e(String tag, String msg) { Log.e(tag, String.valueOf(msg)); }

    public static void v(String tag, String msg) { Log.v(tag, String.valueOf(msg)); }

    public static void i(String tag, String msg) { Log.i(tag, String.valueOf(msg)); }
}
