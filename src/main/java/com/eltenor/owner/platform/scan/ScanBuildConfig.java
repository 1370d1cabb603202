/*
 * Build-time constants for the scan module: debug off, its package name, and the release build
 * type.
 */
package com.eltenor.owner.platform.scan;

public final class ScanBuildConfig {
  public static final boolean debug = false;
  public static final String packageName = "com.eltenor.owner.platform.scan";
  public static final String buildType = "release";
}
