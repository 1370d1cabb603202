/*
 * Fixed release-build constants: debugging and logging off, plus the bundle's application id.
 */
package com.eltenor.owner.bundle.community;

public final class CommunityBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.eltenor.owner.bundle.community";
  public static final String BUILD_TYPE = "release";

  public static final boolean LOG_ENABLED = false;
}
