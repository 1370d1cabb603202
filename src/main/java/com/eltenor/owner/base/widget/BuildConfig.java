package com.eltenor.owner.base.widget;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.eltenor.owner.base.widget";
  public static final String BUILD_TYPE = "release";
}
