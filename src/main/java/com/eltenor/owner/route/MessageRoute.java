/*
 * Builds route path strings for message pages by appending a suffix straight onto a private
 * prefix. No separator is added, so FRAGMENT_TEST is "/Message/FragmentTest".
 */
package com.eltenor.owner.route;

/**
 * 页面路由
 */
public class MessageRoute {
    /**
     * 页面注册
     */
    private final static String MESSAGE = "/Message";

    /**
     * 包含的Fragment类
     */
    public static class MessageFragmentRoute {
        private static final String FRAGMENT = MESSAGE + "/Fragment";
        public static final String FRAGMENT_TEST = FRAGMENT + "Test";
        public static final String FRAGMENT_LIST = FRAGMENT + "List";
    }

    /**
     * 包含的activity类
     */
    public static class MessageActivityRoute {
        private static final String ACTIVITY = MESSAGE + "/Activity";
        /**
         * These are compile-time constants, so callers inline the values and must be recompiled
         * when one changes.
         */
        public static final String ACTIVITY_MAIN = ACTIVITY + "Main";
        public static final String ACTIVITY_LIST =  ACTIVITY + "List";
    }

}
