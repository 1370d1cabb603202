/*
 * Holds build constants for the release build of this permission module; DEBUG is false.
 */
package com.eltenor.owner.platform.permission;

public final class AppConfig2 {
  public static final String APPLICATION_ID = "com.eltenor.owner.platform.permission";

  public static final String BUILD_TYPE = "release";

  public static final boolean DEBUG = false;
}
