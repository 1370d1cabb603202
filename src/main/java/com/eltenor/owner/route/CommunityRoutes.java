/*
 * Compile-time route constants for community screens. Each value is "/Community/Activity" followed
 * directly by a screen name with no separator.
 */
package com.eltenor.owner.route;

public class CommunityRoutes {

    private static final String basePath = "/Community";

    public static class ActivityRoutes {
        private static final String basePath = CommunityRoutes.basePath + "/Activity";
        /**
         * MAIN is "/Community/ActivityMain"; LIFE is a leading part of LIFE_DETAIL,
         * "/Community/ActivityLifeDetail", so matching must use whole strings.
         */
        public static final String MAIN = basePath + "Main";
        public static final String LIFE = basePath + "Life";
        public static final String LIFE_DETAIL = basePath + "LifeDetail";
        public static final String DISPUTE = basePath + "Dispute";

        /**
         * Because these are constant expressions, callers get the strings copied in when compiled,
         * and a changed value reaches them only after recompiling.
         */
        public static final String CONTACT_LIST = basePath + "ContactList";
        public static final String SERVICE_TEAM_LIST = basePath + "ServiceTeamList";
        public static final String HONOR_LIST = basePath + "HonorList";
        public static final String KEEPER_LIST = basePath + "KeeperList";
        public static final String NEWS_LIST = basePath + "NewsList";
        public static final String NOTICE_LIST = basePath + "NoticeList";
        public static final String FEEDBACK = basePath + "Feedback";
    }

}
