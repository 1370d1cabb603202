/*
 * Route constants under "/CallRh". The activity route resolves to "/CallRh/ActivityCallFromWebRTC"
 * and the service route to "/CallRh/ServiceMain", with no slash between group and screen name.
 */
package com.eltenor.owner.route;

public class CallRhRoutes {

    private static final String basePath = "/CallRh";

    public static class ActivityRoutes {
        private static final String basePath = CallRhRoutes.basePath + "/Activity";
        public static final String CALL_FROM_WEB_RTC = basePath + "CallFromWebRTC";
    }

    public static class ServiceRoutes {
        private static final String basePath = CallRhRoutes.basePath + "/Service";
        public static final String MAIN = basePath + "Main";
    }
}
