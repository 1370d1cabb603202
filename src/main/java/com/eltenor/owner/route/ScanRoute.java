/*
 * Holds the scan page route; ACTIVITY_MAIN concatenates to "/Scan/ActivityMain".
 */
package com.eltenor.owner.route;

public class ScanRoute {
    /**
     * 页面注册
     */
    private static final String SCAN = "/Scan";

    /**
     * 包含的activity类
     */
    public static class ScanActivityRoute {
        private static final String ACTIVITY = SCAN + "/Activity";

        public static final String ACTIVITY_MAIN = ACTIVITY + "Main";
    }
}
