/*
 * Stand-in for com.kepler.sdk.w (JD Kepler SDK, served by no registry): the SDK's version string.
 */
package com.kepler.sdk;

public class w {
    public static String getKeplerVersion() {
        return "stand-in";
    }
}
