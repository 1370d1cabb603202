/*
 * Holds the app name in a non-final static field, so it can be reassigned.
 */
package com.meltevel.community.common.constant;

public class AppConstants {
    /**
     * App名称
     */
    public static String appName = "Acme";
}
