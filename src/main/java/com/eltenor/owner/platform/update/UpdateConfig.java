/*
 * Holds build constants for this module: the release build type, its package name and a debug flag
 * set to false.
 */
package com.eltenor.owner.platform.update;

public final class UpdateConfig {

  public static final String BUILD_TYPE = "release";
  public static final String PACKAGE_NAME = "com.eltenor.owner.platform.update";
  public static final boolean DEBUG = false;
}
