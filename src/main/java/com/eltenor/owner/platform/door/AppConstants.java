/*
 * Fixed build settings as compile-time constants: debug mode off, the package name and a release
 * build type.
 */
package com.eltenor.owner.platform.door;

public final class AppConstants {
	public static final boolean DEBUG_MODE = false;
    public static final String PACKAGE_NAME = "com.eltenor.owner.platform.door";
    public static final String BUILD_TYPE = "release";
}
