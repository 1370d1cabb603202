/*
 * Stand-in for io.rong.common.rlog.RLog (RongCloud SDK log, served by no registry): writes to android.util.Log.
 */
package io.rong.common.rlog;

import android.util.Log;

public class RLog {
    public static void i(String tag, String msg) { Log.i(tag, String.valueOf(msg)); }

    public static void e(String tag, String msg) { Log.e(tag, String.valueOf(msg)); }
}
