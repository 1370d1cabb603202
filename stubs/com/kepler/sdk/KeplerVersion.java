/*
 * Stand-in for a class of the JD Kepler SDK (served by no registry): the SDK's version string.
 */
package com.kepler.sdk;

public class KeplerVersion {
    public static String getKeplerVersion() {
        return "stand-in";
    }
}
