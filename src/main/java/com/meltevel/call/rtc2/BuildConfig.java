package com.meltevel.call.rtc2;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "com.meltevel.call.rtc2";
  public static final String BUILD_TYPE = "release";
}
