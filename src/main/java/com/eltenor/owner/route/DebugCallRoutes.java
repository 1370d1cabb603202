/*
 * Single route constant, MAIN, which resolves to "/DebugCall/ActivityMain".
 */
package com.eltenor.owner.route;

public class DebugCallRoutes {

    private static final String basePath = "/DebugCall";

    public static class ActivityRoutes {
        private static final String basePath = DebugCallRoutes.basePath + "/Activity";
        public static final String MAIN = basePath + "Main";
    }
}
