/*
 * Holds the route path of a permission service; SERVICE_MAIN concatenates to
 * "/Permission/ServiceMain".
 */
package com.eltenor.owner.route;

public class PermissionRoute {
    /**
     * 页面注册
     */
    private final static String PERMISSION = "/Permission";
    /**
     * 包含的Service类
     */
    public static class PermissionServiceRoute {
        private static final String SERVICE = PERMISSION + "/Service";
        public static final String SERVICE_MAIN = SERVICE + "Main";
    }
}
