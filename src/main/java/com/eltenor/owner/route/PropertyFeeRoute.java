/*
 * Holds the route path of the property fee main page, which concatenates to
 * "/PropertyFee/ActivityMain".
 */
package com.eltenor.owner.route;

/**
 * 页面路由
 */
public class PropertyFeeRoute {
    /**
     * 页面注册
     */
    private final static String PROPERTY_FEE = "/PropertyFee";


    /**
     * 包含的activity类
     */
    public static class PropertyFeeActivityRoute {
        private static final String ACTIVITY = PROPERTY_FEE + "/Activity";

        public static final String ACTIVITY_MAIN = ACTIVITY + "Main";
    }

}
