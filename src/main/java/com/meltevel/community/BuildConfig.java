package com.meltevel.community;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.meltevel.community";
  public static final String BUILD_TYPE = "release";
}
