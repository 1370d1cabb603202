/*
 * Compile-time route constants for the Dtd screens. Each value is "/Dtd/Activity" followed
 * directly by the screen name, so EXPRESS is "/Dtd/ActivityExpress".
 */
package com.eltenor.owner.route;

public class DtdRoutes {

    private static final String basePath = "/Dtd";

    public static class ActivityRoutes {
        private static final String basePath = DtdRoutes.basePath + "/Activity";
        public static final String MAIN = basePath + "Main";
        public static final String EXPRESS = basePath + "Express";
        public static final String HELP = basePath + "Help";
        public static final String TAKE_AWAY = basePath + "TakeAway";
        public static final String SHOPPING = basePath + "Shopping";
        public static final String COMMIT_RESULT = basePath + "CommitResult";
        /**
         * RECORD, "/Dtd/ActivityRecord", is a leading part of RECORD_DETAIL and RECORD_SCHEDULE,
         * so these must be compared as whole strings.
         */
        public static final String RECORD = basePath + "Record";
        public static final String RECORD_DETAIL = basePath + "RecordDetail";
        public static final String RECORD_SCHEDULE = basePath + "RecordSchedule";
        public static final String HOUSE_ADDRESS = basePath + "HouseAddress";
        public static final String SITE_ADDRESS = basePath + "SiteAddress";
        public static final String SITE_STORE = basePath + "SiteStore";
        public static final String SERVICE_RULE = basePath + "ServiceRule";

        /**
         * The coupon screens share the same prefix; USED_COUPON_LIST resolves to
         * "/Dtd/ActivityUsedCouponList".
         */
        public static final String CHOOSE_COUPON = basePath + "ChooseCoupon";
        public static final String COUPON_LIST = basePath + "CouponList";
        public static final String USED_COUPON_LIST = basePath + "UsedCouponList";
    }

}
