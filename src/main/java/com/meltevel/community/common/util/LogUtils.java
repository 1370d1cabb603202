package com.meltevel.community.common.util;

import android.util.Log;

/**
 * Logcat lines. With two or more arguments and a String first, the first is the tag and the rest
 * the message; otherwise all arguments form the message under the default tag. A Throwable prints
 * with its stack trace.
 */
public class LogUtils {
    private static final String DEFAULT_TAG = "Community";

    private LogUtils() {
    }

    public static void log(Object... contents) {
        print(Log.DEBUG, contents);
    }

    public static void d(Object... contents) {
        print(Log.DEBUG, contents);
    }

    public static void dTag(String tag, Object... contents) {
        Log.d(tag, message(contents, 0));
    }

    public static void printTagged(String tag, Object... contents) {
        Log.i(tag, message(contents, 0));
    }

    public static void i(Object... contents) {
        print(Log.INFO, contents);
    }

    public static void e(Object... contents) {
        print(Log.ERROR, contents);
    }

    public static void error(Object... contents) {
        print(Log.ERROR, contents);
    }

    private static void print(int level, Object... contents) {
        String tag = DEFAULT_TAG;
        int from = 0;
        if (contents != null && contents.length > 1 && contents[0] instanceof String) {
            tag = (String) contents[0];
            from = 1;
        }
        Log.println(level, tag, message(contents, from));
    }

    static String message(Object[] contents, int from) {
        if (contents == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = from; i < contents.length; i++) {
            Object c = contents[i];
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(c instanceof Throwable ? Log.getStackTraceString((Throwable) c) : String.valueOf(c));
        }
        return sb.toString();
    }
}
