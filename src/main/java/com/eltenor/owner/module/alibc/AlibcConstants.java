/*
 * Holds string constants for the Alibc code, including the key name used for the open ID.
 */
package com.eltenor.owner.module.alibc;

public class AlibcConstants {
    public static final String OPEN_ID_KEY = "alibcOpenId";

    public static final String EMPTY = "";
}
