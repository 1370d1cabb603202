/*
 * Single route constant, WEB_EX, which resolves to "/Library/ActivityWebEx".
 */
package com.eltenor.owner.route;

public class LibraryRoutes {

    private static final String basePath = "/Library";

    public static class ActivityRoutes {
        private static final String basePath = LibraryRoutes.basePath + "/Activity";
        public static final String WEB_EX = basePath + "WebEx";
    }
}
