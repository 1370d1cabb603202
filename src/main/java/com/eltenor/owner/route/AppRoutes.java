/*
 * Route path strings for the app's activities, grouped into one nested class per feature area.
 * Each value is built by plain concatenation: "/App", then "/Activity", then the group name, then
 * the screen name, with a slash only before "Activity". Every field is a static final String set
 * from literals and other such fields, so each one is a compile-time constant that is folded and
 * copied into the classes that read it. A changed value therefore reaches callers only after they
 * are recompiled. The private basePath fields serve only to build the public ones.
 */
package com.eltenor.owner.route;

public class AppRoutes {

    /**
     * Root prefix shared by every route below; changing it changes all of them.
     */
    private static final String basePath = "/App";

    public static class ActivityRoutes {
        /**
         * Resolves to "/App/Activity"; each group below appends its own name to this with no
         * separator.
         */
        private static final String basePath = AppRoutes.basePath + "/Activity";

        public static class MainRoutes {
            /**
             * Inside this initializer an unqualified basePath would refer to the field being
             * declared, so the parent prefix is reached through ActivityRoutes. The result is
             * "/App/ActivityMain", and HOME becomes "/App/ActivityMainHome".
             */
            private static final String basePath = ActivityRoutes.basePath + "Main";
            public static final String HOME = basePath + "Home";
            public static final String CHANNEL_MENU = basePath + "ChannelMenu";
            public static final String PRIVACY_POLICY = basePath + "PrivacyPolicy";

            /**
             * MESSAGE resolves to "/App/ActivityMainMessage" and SWITCH_HOUSE to
             * "/App/ActivityMainSwitchHouse".
             */
            public static final String MESSAGE = basePath + "Message";
            public static final String DESCRIPTION = basePath + "Description";
            public static final String SWITCH_HOUSE = basePath + "SwitchHouse";
        }

        public static class CommonRoutes {
            /**
             * Resolves to "/App/ActivityCommon". ACCOUNT_SETTING here is
             * "/App/ActivityCommonAccountSetting", which stays apart from the AccountRoutes values
             * because the group name sits in between.
             */
            private static final String basePath = ActivityRoutes.basePath + "Common";
            public static final String CHECK_ITEM = basePath + "CheckItem";
            public static final String EDIT = basePath + "Edit";
            public static final String MEMBER_EDIT = basePath + "MemberEdit";
            public static final String PHOTO_PREVIEW = basePath + "PhotoPreview";

            public static final String ABOUT_US = basePath + "AboutUs";
            public static final String FEEDBACK = basePath + "Feedback";
            /**
             * FEEDBACK, "/App/ActivityCommonFeedback", is a leading part of FEEDBACK_LIST and
             * FEEDBACK_DETAIL.
             */
            public static final String FEEDBACK_LIST = basePath + "FeedbackList";
            public static final String FEEDBACK_DETAIL = basePath + "FeedbackDetail";
            public static final String SETTING = basePath + "Setting";
            public static final String ACCOUNT_SETTING = basePath + "AccountSetting";
            public static final String TOOL = basePath + "Tool";
            public static final String USER_INFO2 = basePath + "UserInfo2";
            /**
             * 设置项 - 系统设置
             */
            public static final String SYSTEM_SETTING = basePath + "SystemSetting";
        }

        public static class AccountRoutes {
            /**
             * MODIFY_MOBILE, "/App/ActivityAccountModifyMobile", is a leading part of
             * MODIFY_MOBILE_CONFIRM, and CLOSE_ACCOUNT is likewise a leading part of its two
             * variants. Code that tells these routes apart must compare whole strings rather than
             * prefixes.
             */
            private static final String basePath = ActivityRoutes.basePath + "Account";
            public static final String MODIFY_PASSWORD = basePath + "ModifyPassword";
            public static final String MODIFY_MOBILE = basePath + "ModifyMobile";
            public static final String MODIFY_MOBILE_CONFIRM = basePath + "ModifyMobileConfirm";
            public static final String CLOSE_ACCOUNT = basePath + "CloseAccount";
            public static final String CLOSE_ACCOUNT_CONFIRM = basePath + "CloseAccountConfirm";
            public static final String CLOSE_ACCOUNT_RESULT = basePath + "CloseAccountResult";
        }

        public static class ArticleRoutes {
            /**
             * Resolves to "/App/ActivityArticle", so QR_CODE is "/App/ActivityArticleQRCode".
             */
            private static final String basePath = ActivityRoutes.basePath + "Article";
            public static final String DETAIL = basePath + "Detail";
            public static final String LIST = basePath + "List";
            public static final String QR_CODE = basePath + "QRCode";
            public static final String VERIFY = basePath + "Verify";
            public static final String ADD2 = basePath + "Add2";
        }

        public static class BleRoutes {
            /**
             * The only route here is "/App/ActivityBleOpenBrake".
             */
            private static final String basePath = ActivityRoutes.basePath + "Ble";
            public static final String OPEN_BRAKE = basePath + "OpenBrake";
        }

        public static class CarRoutes {
            /**
             * Resolves to "/App/ActivityCar". POOL_LIST and PARK_LIST become
             * "/App/ActivityCarPoolList" and "/App/ActivityCarParkList", which do not clash with
             * ParkRoutes because that group's prefix is "/App/ActivityPark".
             */
            private static final String basePath = ActivityRoutes.basePath + "Car";
            public static final String ADD = basePath + "Add";
            public static final String ADD_POOL = basePath + "AddPool";
            public static final String POOL_LIST = basePath + "PoolList";
            public static final String POOL_DETAIL = basePath + "PoolDetail";
            public static final String LIKE = basePath + "Like";
            public static final String PARK_LIST = basePath + "ParkList";
            public static final String PAY_MAIN = basePath + "PayMain";
            public static final String TEMP_CHARGE_RECORD = basePath + "TempChargeRecord";
        }

        public static class OpenDoorRoutes {
            /**
             * OPEN_DOOR_RECORD_LIST here resolves to "/App/ActivityOpenDoorOpenDoorRecordList".
             * House2Routes has a field of the same name, but its value differs because its group
             * prefix differs.
             */
            private static final String basePath = ActivityRoutes.basePath + "OpenDoor";
            public static final String MAIN = basePath + "Main";
            public static final String ADD_COMMON_USE = basePath + "AddCommonUse";
            public static final String OPEN_DOOR_RECORD_LIST = basePath + "OpenDoorRecordList";

            public static final String REMOTE_OPEN_DOOR = basePath + "RemoteOpenDoor";
            public static final String REMOTE_OPEN_DOOR_SETTING = basePath + "RemoteOpenDoorSetting";
        }

        public static class DoorChannelRoutes {
            /**
             * Resolves to "/App/ActivityDoorChannel", so LIST is "/App/ActivityDoorChannelList".
             */
            private static final String basePath = ActivityRoutes.basePath + "DoorChannel";
            public static final String LIST = basePath + "List";
            /**
             * 门禁频道 楼层列表 页面
             */
            public static final String FLOOR_LIST = basePath + "FloorList";
        }

        public static class HouseRoutes {
            /**
             * Resolves to "/App/ActivityHouse", which is a leading part of the House2Routes
             * prefix. MAIN here is "/App/ActivityHouseMain" while House2Routes.MAIN is
             * "/App/ActivityHouse2Main". The two stay distinct as long as no screen name in this
             * group starts with "2".
             */
            private static final String basePath = ActivityRoutes.basePath + "House";
            public static final String ADD = basePath + "Add";
            public static final String CHOICE_BUILDING = basePath + "ChoiceBuilding";
            public static final String CHOICE_ENTRANCE = basePath + "ChoiceEntrance";
            public static final String CHOICE_RESIDENTIAL = basePath + "ChoiceResidential";
            public static final String CHOICE_ROOM = basePath + "ChoiceRoom";
            public static final String CHOICE_CITY = basePath + "ChoiceCity";
            public static final String SWITCH_CMU = basePath + "SwitchCMU";
            public static final String ADDRESS_BOOK = basePath + "AddressBook";
            public static final String CODE_EDIT = basePath + "CodeEdit";
            public static final String MAIN = basePath + "Main";
        }

        public static class House2Routes {
            /**
             * Resolves to "/App/ActivityHouse2". ADD_MEMBER and ADD_MEMBER_RESULT become
             * "/App/ActivityHouse2AddMember" and "/App/ActivityHouse2AddMemberResult", so the
             * first is a leading part of the second.
             */
            private static final String basePath = ActivityRoutes.basePath + "House2";
            public static final String MAIN = basePath + "Main";
            /**
             * 添加房屋成功 页面
             */
            public static final String ADD_RESULT = basePath + "AddResult";
            /**
             * 添加成员 页面
             */
            public static final String ADD_MEMBER = basePath + "AddMember";
            /**
             * 成员提交成功 页面
             */
            public static final String ADD_MEMBER_RESULT = basePath + "AddMemberResult";
            /**
             * 修改成员 页面
             */
            public static final String MODIFY_MEMBER = basePath + "ModifyMember";
            /**
             * 登记成员 页面
             */
            public static final String REGISTER_MEMBER = basePath + "RegisterMember";
            /**
             * 成员排序 页面
             */
            public static final String MEMBER_SORT = basePath + "MemberSort";
            /**
             * 开门记录 页面
             */
            public static final String OPEN_DOOR_RECORD_LIST = basePath + "OpenDoorRecordList";
            /**
             * 设置响应电话成员 页面
             */
            public static final String SET_CALL_MEMBER = basePath + "SetCallMember";
            /**
             * 成员列表 页面
             */
            public static final String MEMBER_LIST = basePath + "MemberList";
        }

        public static class FaceRoutes {
            /**
             * Resolves to "/App/ActivityFace", a leading part of the FaceCheckRoutes prefix
             * "/App/ActivityFaceCheck". The screen names in the two groups differ, so their full
             * values do not collide.
             */
            private static final String basePath = ActivityRoutes.basePath + "Face";
            public static final String CAMERA = basePath + "Camera";
            public static final String START = basePath + "Start";
            public static final String INFO = basePath + "Info";
        }

        public static class LockCarRoutes {
            /**
             * Single route, "/App/ActivityLockCarLock".
             */
            private static final String basePath = ActivityRoutes.basePath + "LockCar";
            public static final String LOCK = basePath + "Lock";
        }

        public static class MemberCheckRoutes {
            /**
             * Uses the same screen names as MemberRegisterRoutes. Only the group prefix keeps
             * LIST, "/App/ActivityMemberCheckList", apart from "/App/ActivityMemberRegisterList".
             */
            private static final String basePath = ActivityRoutes.basePath + "MemberCheck";
            public static final String LIST = basePath + "List";
            public static final String ITEM_DETAIL = basePath + "ItemDetail";
        }

        public static class MemberRegisterRoutes {
            private static final String basePath = ActivityRoutes.basePath + "MemberRegister";
            public static final String LIST = basePath + "List";
            public static final String ITEM_DETAIL = basePath + "ItemDetail";
        }

        public static class MessageRoutes {
            /**
             * Resolves to "/App/ActivityMessage"; MainRoutes.MESSAGE, "/App/ActivityMainMessage",
             * is a different string.
             */
            private static final String basePath = ActivityRoutes.basePath + "Message";
            public static final String LIST = basePath + "List";
            public static final String TEXT_DETAIL = basePath + "TextDetail";
        }

        public static class MonitoringRoutes {
            /**
             * WEB_PLAY resolves to "/App/ActivityMonitoringWebPlay".
             */
            private static final String basePath = ActivityRoutes.basePath + "Monitoring";
            public static final String LIST = basePath + "List";
            public static final String WEB_PLAY = basePath + "WebPlay";
        }

        public static class NoticeRoutes {
            /**
             * Single route, "/App/ActivityNoticeList".
             */
            private static final String basePath = ActivityRoutes.basePath + "Notice";
            public static final String LIST = basePath + "List";
        }

        public static class ParkRoutes {
            /**
             * FEE_LIST resolves to "/App/ActivityParkFeeList".
             */
            private static final String basePath = ActivityRoutes.basePath + "Park";
            public static final String ONLINE_CAR = basePath + "OnlineCar";
            public static final String FEE_LIST = basePath + "FeeList";
        }

        public static class PropertyRoutes {
            /**
             * Resolves to "/App/ActivityProperty", a leading part of the PropertyFeeRoutes prefix.
             * CONTACT and CONTACT_LIST, "/App/ActivityPropertyContact" and
             * "/App/ActivityPropertyContactList", differ only by a trailing suffix.
             */
            private static final String basePath = ActivityRoutes.basePath + "Property";
            public static final String CONTACT_LIST = basePath + "ContactList";
            public static final String EVENT_LIST = basePath + "EventList";
            public static final String HONOR_LIST = basePath + "HonorList";
            public static final String LIFE = basePath + "Life";
            public static final String LIFE_DETAIL = basePath + "LifeDetail";
            public static final String NEWS_LIST = basePath + "NewsList";
            public static final String RECOMMEND_LIST = basePath + "RecommendList";
            public static final String SERVICE_TEAM_LIST = basePath + "ServiceTeamList";
            public static final String SERVICE_CONTACT_LIST = basePath + "ServiceContactList";
            public static final String CONTACT = basePath + "Contact";

            public static final String HOUSE_PL_LIST = basePath + "HousePlList";
            public static final String HOUSE_BC_LIST = basePath + "HouseBcList";
            public static final String GOODS_LIST = basePath + "GoodsList";
        }

        public static class PropertyFeeRoutes {
            /**
             * Resolves to "/App/ActivityPropertyFee". BILL_HISTORY_LIST, BILL_HISTORY_ONLINE_PAY
             * and BILL_HISTORY_UN_PAID all start with "/App/ActivityPropertyFeeBillHistory" and
             * differ only in their endings.
             */
            private static final String basePath = ActivityRoutes.basePath + "PropertyFee";
            public static final String MAIN = basePath + "Main";
            public static final String BILL_HISTORY_LIST = basePath + "BillHistoryList";
            public static final String BILL_HISTORY_ONLINE_PAY = basePath + "BillHistoryOnlinePay";
            public static final String BILL_HISTORY_UN_PAID = basePath + "BillHistoryUnPaid";
            public static final String RECHARGE = basePath + "Recharge";
            public static final String RECORD = basePath + "Record";
            public static final String BILL_DETAIL = basePath + "BillDetail";
            public static final String BALANCE = basePath + "Balance";
        }

        public static class WorkOrderRoutes {
            /**
             * JOB_LIST becomes "/App/ActivityWorkOrderJobList", and COMMIT_RESULT becomes
             * "/App/ActivityWorkOrderCommitResult".
             */
            private static final String basePath = ActivityRoutes.basePath + "WorkOrder";
            public static final String EDIT = basePath + "Edit";
            public static final String COMMIT_RESULT = basePath + "CommitResult";
            public static final String LIST = basePath + "List";
            public static final String FEE_DETAIL = basePath + "FeeDetail";
            public static final String JOB_LIST = basePath + "JobList";
            public static final String JOB_DETAIL = basePath + "JobDetail";
        }

        public static class FindCarRoutes {
            /**
             * Uses the same prefix, "/App/ActivityFindCar", as FindCarNavRoutes. The screen names
             * in the two groups differ, so the values stay distinct, but a name added to one group
             * must not repeat a name in the other.
             */
            private static final String basePath = ActivityRoutes.basePath + "FindCar";
            public static final String TAKE_STAIRS = basePath + "TakeStairs";
            public static final String README = basePath + "Readme";
            public static final String CALL_ELEVATOR_RESULT = basePath + "CallElevatorResult";
        }

        public static class FindCarNavRoutes {
            /**
             * Shares the FindCar prefix, so FIND is "/App/ActivityFindCarFind" and BLE_NAVI is
             * "/App/ActivityFindCarBleNavi".
             */
            private static final String basePath = ActivityRoutes.basePath + "FindCar";
            public static final String CHOICE_PARKING = basePath + "ChoiceParking";
            public static final String BLE_NAVI = basePath + "BleNavi";
            public static final String FIND = basePath + "Find";
        }

        public static class TempPassRoutes {
            /**
             * EDIT and LIST resolve to "/App/ActivityTempPassEdit" and
             * "/App/ActivityTempPassList".
             */
            private static final String basePath = ActivityRoutes.basePath + "TempPass";
            public static final String EDIT = basePath + "Edit";
            public static final String LIST = basePath + "List";
        }

        public static class VisitorRoutes {
            /**
             * RESERVATION_CHECK, RESERVATION_LIST and RESERVATION_ITEM_DETAIL all start with
             * "/App/ActivityVisitorReservation".
             */
            private static final String basePath = ActivityRoutes.basePath + "Visitor";
            public static final String MAIN = basePath + "Main";
            public static final String ADD = basePath + "Add";
            public static final String EDIT_INFO = basePath + "EditInfo";
            public static final String RECORD_LIST = basePath + "RecordList";
            public static final String RECREATE = basePath + "Recreate";
            public static final String RESERVATION_CHECK = basePath + "ReservationCheck";
            public static final String RESERVATION_LIST = basePath + "ReservationList";
            public static final String RESERVATION_ITEM_DETAIL = basePath + "ReservationItemDetail";
        }

        public static class VoteRoutes {
            /**
             * Single route, "/App/ActivityVoteList".
             */
            private static final String basePath = ActivityRoutes.basePath + "Vote";
            public static final String LIST = basePath + "List";
        }

        public static class FaceCheckRoutes {
            /**
             * COMMIT_RESULT is "/App/ActivityFaceCheckCommitResult", kept apart from
             * WorkOrderRoutes.COMMIT_RESULT by the group prefix.
             */
            private static final String basePath = ActivityRoutes.basePath + "FaceCheck";
            public static final String LIST = basePath + "List";
            public static final String COMMIT_RESULT = basePath + "CommitResult";
        }

        public static class MeterFeeRoutes {
            /**
             * RECORD resolves to "/App/ActivityMeterFeeRecord", distinct from
             * PropertyFeeRoutes.RECORD, "/App/ActivityPropertyFeeRecord".
             */
            private static final String basePath = ActivityRoutes.basePath + "MeterFee";
            public static final String MAIN = basePath + "Main";
            public static final String RECORD = basePath + "Record";
        }

        public static class PatrolRoutes {
            /**
             * POINT_DETAIL resolves to "/App/ActivityPatrolPointDetail".
             */
            private static final String basePath = ActivityRoutes.basePath + "Patrol";
            public static final String EXAMINE = basePath + "Examine";
            public static final String POINT_DETAIL = basePath + "PointDetail";
        }

        public static class BikeChargeRoutes {
            /**
             * Uses the same prefix, "/App/ActivityBikeCharge", as BikeChargeSubRoutes; MAIN and
             * COMMIT do not repeat that group's screen names.
             */
            private static final String basePath = ActivityRoutes.basePath + "BikeCharge";
            public static final String MAIN = basePath + "Main";
            public static final String COMMIT = basePath + "Commit";
        }

        public static class BikeChargeSubRoutes {
            /**
             * REGION_LIST resolves to "/App/ActivityBikeChargeRegionList", under the same prefix
             * as BikeChargeRoutes.
             */
            private static final String basePath = ActivityRoutes.basePath + "BikeCharge";
            public static final String REGION_LIST = basePath + "RegionList";
            public static final String DEVICE_LIST = basePath + "DeviceList";
        }
    }

}
