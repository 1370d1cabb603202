/*
 * Holds the static debug flag that RtcManager.init sets from its logDebug argument.
 */
package com.meltevel.call.rtc2;

public class TenetLog {
    protected static boolean debug = false;

    public static void log(String TAG, String s) {
        boolean debug = TenetLog.debug;
    }
}
