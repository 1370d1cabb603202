/*
 * Holds fixed build flags for the dtd bundle: a release build with debug mode and logging both
 * switched off.
 */
package com.eltenor.owner.bundle.dtd;

public final class DtdBuildConfig {
  public static final boolean IS_DEBUG = false;
  public static final boolean IS_ENABLE_LOG = false;
  public static final String APPLICATION_ID = "com.eltenor.owner.bundle.dtd";
  public static final String BUILD_TYPE = "release";
}
