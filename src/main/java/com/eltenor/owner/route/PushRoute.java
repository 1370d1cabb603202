/*
 * Holds the push service route "/Push/ServiceMain", built by joining constants with no separator
 * before Main.
 */
package com.eltenor.owner.route;

public class PushRoute {


    /**
     * 页面注册
     */
    private final static String PUSH = "/Push";

    /**
     * 包含的Service类
     */
    public static class PushServiceRoute {
        private static final String SERVICE = PUSH + "/Service";
        public static final String SERVICE_MAIN = SERVICE + "Main";
    }
}
