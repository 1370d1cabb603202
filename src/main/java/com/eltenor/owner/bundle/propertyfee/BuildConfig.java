package com.eltenor.owner.bundle.propertyfee;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.eltenor.owner.bundle.propertyfee";
  public static final String BUILD_TYPE = "release";
  public static final boolean IS_LIBRARY = false;
}
