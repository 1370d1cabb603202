/*
 * Holds route paths for user pages and a user service. Each is a suffix appended straight onto
 * "/User/Activity" or "/User/Service"; for example, ACTIVITY_FORGET_PASSWORD_CONFIRM is
 * "/User/ActivityForgetPasswordConfirm".
 */
package com.eltenor.owner.route;

/**
 * 服务路由
 */
public class UserRoute {
    /**
     * 页面注册
     */
    private final static String USER = "/User";

    /**
     * 包含的activity类
     */
    public static class UserActivityRoute {
        private static final String ACTIVITY = USER + "/Activity";

        public static final String ACTIVITY_LOGIN = ACTIVITY + "Login";
        public static final String ACTIVITY_REGISTER = ACTIVITY + "Register";
        public static final String ACTIVITY_REGISTER_CONFIRM = ACTIVITY + "RegisterConfirm";
        public static final String ACTIVITY_FORGET_PASSWORD = ACTIVITY + "ForgetPassword";
        public static final String ACTIVITY_FORGET_PASSWORD_CONFIRM = ACTIVITY + "ForgetPasswordConfirm";
    }

    /**
     * 包含的Service类
     */
    public static class UserServiceRoute {
        private static final String SERVICE = USER + "/Service";
        /**
         * Evaluates to "/User/ServiceMain"; the prefix is private, so code outside this class sees
         * only the finished paths.
         */
        public static final String SERVICE_MAIN = SERVICE + "Main";
    }

}
