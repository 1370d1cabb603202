package com.eltenor.owner.platform.user;

/**
 **
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.eltenor.owner.platform.user";
  public static final String BUILD_TYPE = "release";
}
