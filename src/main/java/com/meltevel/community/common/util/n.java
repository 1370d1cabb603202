package com.meltevel.community.common.util;

/** Short name of the clipboard helper: b clears the clipboard. */
public class n extends LinkUtils {

    public static void b() {
        clear();
    }
}
