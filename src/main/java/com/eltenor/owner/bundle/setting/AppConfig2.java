/*
 * Compile-time build constants for the setting module: a release build with debugging and logging
 * off.
 */
package com.eltenor.owner.bundle.setting;

public final class AppConfig2 {

    public static final boolean DEBUG = false;

    public static final String PACKAGE_NAME = "com.eltenor.owner.bundle.setting";

    public static final String BUILD_TYPE = "release";

    public static final boolean LOG_ENABLED = false;


}
