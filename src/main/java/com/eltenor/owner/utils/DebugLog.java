/*
 * Writes error messages to Logcat when the static DEBUG flag is set. The tag is either the one
 * given or the simple class name of the caller, which is found by walking the current thread's
 * stack.
 */
package com.eltenor.owner.utils;

import android.util.Log;

public class DebugLog {

  /**
   * A static boolean starts false, so nothing is logged until some code sets this flag.
   */
  public static boolean DEBUG;

  public static void logInfo(String info) {
    if (DebugLog.DEBUG) {
      getCallerClassName();
    }
  }
 
  public static void logInfoTag(String tag, String info) {
  }

  public static void logError(String error) {
    if (DebugLog.DEBUG) {
      Log.e(getCallerClassName(), error);
    }
  }
  
  public static void logErrorTag(String tag, String error) {
    if (DebugLog.DEBUG) {
      Log.e(tag, error);
    }
  }

  private static String getCallerClassName() {
    StackTraceElement[] elements = Thread.currentThread().getStackTrace();
    // Index 4 is taken as the frame two levels above this method, which is the code that called
    // the public log method. Calling this from any other depth would name a different class.
    String callerClassName = elements[4].getClassName();
    int dotIndex = callerClassName.lastIndexOf(".");
    // Only the text after the last dot is kept, so a.b.Foo becomes Foo. A name with no dot is kept
    // whole, because lastIndexOf returns -1 and the substring starts at 0.
    return callerClassName.substring(dotIndex + 1);
  }

  public static void logWarn(String warn) {
    if (DebugLog.DEBUG) {
      getCallerClassName();
    }
  }
  
  public static void logWarnTag(String tag, String warn) {
  }
  
  public static void logVerbose(String msg) {
    if (DebugLog.DEBUG) {
      getCallerClassName();
    }
  }

  public static void logVerboseTag(String tag, String msg) {
  }

  public static void logDebugMessage(String msg) {
    if (DebugLog.DEBUG) {
      getCallerClassName();
    }
  }

  public static void logDebugTag(String tag, String msg) {
  }

}
