package com.eltenor.owner.base.db;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.eltenor.owner.base.db";
  public static final String BUILD_TYPE = "release";
}
