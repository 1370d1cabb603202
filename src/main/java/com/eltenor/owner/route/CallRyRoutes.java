/*
 * Route constants under "/CallRy". CALL_FROM_RTC resolves to "/CallRy/ActivityCallFromRTC" and
 * MAIN to "/CallRy/ServiceMain", with no slash before the screen name.
 */
package com.eltenor.owner.route;

public class CallRyRoutes {

    private static final String basePath = "/CallRy";

    public static class ActivityRoutes {
        private static final String basePath = CallRyRoutes.basePath + "/Activity";
        public static final String CALL_FROM_RTC = basePath + "CallFromRTC";
    }

    public static class ServiceRoutes {
        private static final String basePath = CallRyRoutes.basePath + "/Service";
        public static final String MAIN = basePath + "Main";
    }
}
