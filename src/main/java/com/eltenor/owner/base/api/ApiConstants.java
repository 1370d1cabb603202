/*
 * Fixed release build settings: debug off, release build type, plus the package name, app
 * identifier, channel and base URL as compile-time constants.
 */
package com.eltenor.owner.base.api;

public final class ApiConstants {

    public static final boolean debug = false;
    public static final String packageName = "com.eltenor.owner.base.api";
    public static final String buildType = "release";
    public static final String appIden = "personal-sample";
    public static final String channel = "sample";
    public static final String baseUrl = "https://api.example";

}
