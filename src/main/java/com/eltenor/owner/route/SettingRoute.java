/*
 * Holds route paths for notification setting pages, each the prefix "/Setting/Activity" followed
 * directly by a suffix, e.g. "/Setting/ActivityCallNotification".
 */
package com.eltenor.owner.route;

/**
 * 用户设置页面路由
 */
public class SettingRoute {
    private final static String SETTING = "/Setting";

    /**
     * 包含的activity类
     */
    public static class SettingActivityRoute {
        private static final String ACTIVITY = SETTING + "/Activity";

        public static final String ACTIVITY_CALL_NOTIFICATION = ACTIVITY + "CallNotification";
        public static final String ACTIVITY_APP_NOTIFICATION = ACTIVITY + "AppNotification";
    }
}
