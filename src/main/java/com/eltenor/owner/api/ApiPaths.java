/*
 * Endpoint names for requests built by bare name, the form LegacyRequestFactory.create takes, each
 * held in a public static String. The fields are not final, so any code can reassign them. The
 * request classes in this package pass the same names as string literals, for example
 * "getCardPoolsV2" in CarChargeApi, so changing a value here does not change those requests.
 */
package com.eltenor.owner.api;

@Deprecated
public class ApiPaths {

    /**临时卡缴费记录*/
    public static String PAY_CAR_TEMP_LIST = "getPayCarTempList";
    /**物业账单*/
    public static String PUNIT_BILL_LIST_NEW = "getPunitBillListNew";
    /**根据小区和车牌号查询车辆信息*/
    public static String CAR_BY_PUNIT_AND_PLATE_NEW = "getCarByPunitAndPlateNew";
    /**查询设备列表*/
    public static String DEVICE_LIST_BY_PUNIT = "getDeviceListByPunit";
    /**根据手机号查询车卡*/
    public static String CARD_POOLS_V2 = "getCardPoolsV2";
    /**车卡记录*/
    public static String CARD_POOL_PLATE = "getCardPoolPlate";
    /**车卡车辆数量*/
    public static String CARD_POOL_CAR_NUM = "getCardPoolCarNum";
    /**绑定新车卡*/
    public static String ADD_CARD_POOL_PLATE = "addCardPoolPlate";
    /**删除车牌记录*/
    public static String DEL_CARD_POOL_PLATE = "delCardPoolPlate";
    /**搬入搬出列表*/
    public static String ITEMS_RELEASE = "getItemsRelease";
    /**分页获取搬入搬出列表*/
    public static String ITEMS_RELEASE_LIST = "getItemsReleaseList";
    /**获取消息记录*/
    public static String MSG_LOG_BY_RUID = "getMsgLogByRuid";
    /**
     * Unlike every other field here, this one holds null rather than an endpoint name, so code
     * reading it has to handle null.
     */
    public static String UNSET_PATH = null;
    /**上传开门记录*/
    public static String UPLOAD_OPEN_LOG = "uploadOpenLog";
    /**
     * The same name that LiftApi.getStairsDoorFnum requests and that LiftApi.DOOR_LC_FNUM_PATH
     * holds; the next field differs only by its open prefix.
     */
    public static String DOOR_LC_FNUM = "getDoorLcFnum";
    public static String OPEN_DOOR_LC_FNUM = "openDoorLcFnum";
    /**上传开门日志*/
    public static String UPLOAD_OPEN_DOOR_LOG = "uploadOpenDoorLog";
    /**获取用户所在的名下的所有小区*/
    public static String PUNIT_LIST_BY_RUID = "getPunitListByRuid";
    /**工单列表*/
    public static String JOB_LIST_BY_RUID = "getJobListByRuid";
    /**工单详情*/
    public static String JOB_DETAIL_BY_ID = "getJobDetailById";
    /**撤销工单*/
    public static String CANCEL_JOB = "cancelJob";
    /**工单评价*/
    public static String EVALUATE_JOB = "evaluateJob";
    /**物业意见反馈*/
    public static String ADD_PUNIT_FEED_BACK = "addPunitFeedBack";
    /**检查搬入搬出*/
    public static String CHECK_ITEMS_RELEASE = "checkItemsRelease";
    /**获取搬入搬出详情*/
    public static String ITEMS_RELEASE_BY_ID = "getItemsReleaseById";
    /**工单费用明细*/
    public static String JOB_FEE_DETAILS = "getJobFeeDetails";
    public static String UPDATE_PASSWORD = "updatePassword";
    public static String JOB_LIST_BY_RUID_ALT = "getJobListByRuid";//与 JOB_LIST_BY_RUID 相同
    public static String CAR_LIST = "getCarList";
    public static String PUNIT_FEE_RECHARGE_LOG_LIST = "getPunitFeeRechargeLogList";
    public static String LOCK_CAR_LIST = "getLockCarList";
    public static String CHANGE_MOBILE = "changeMobile";
    public static String ADD_CAR = "addCar";
    public static String DEL_CAR = "delCar";
    /**
     * Matches what HouseApi.getHouseList requests, just as HOUSE_MEMBER_LIST matches
     * HouseApi.getHouseMemberList.
     */
    public static String HOUSE_LIST = "getHouseList";
    public static String VISITOR_TYPE = "getVisitorType";
    public static String PUNIT_LIST = "getPunitList";
    public static String BUNIT_LIST = "getBUnitList";
    public static String BUR_ROOM_LIST = "getBURoomList";
    public static String ADD_HOUSE = "addHouse";
    public static String LOCK_CAR = "lockCar";
    public static String PUNIT_NOTICE_LIST = "getPUnitNoticeList";
    public static String ADD_NOTICE_READER = "addNoticeReader";
    public static String HOUSE_MEMBER_LIST = "getHouseMemberList";
    public static String DEL_HOUSE_MEMBER = "delHouseMember";
    public static String UPDATE_CUR_PUNIT = "updateCurPunit";
    /**
     * Matches the endpoint AppApi.getVersionInfo requests.
     */
    public static String VER_UPGRADE = "verUpgrade";
    public static String PUNIT_REPAIR_LOG_LIST_NEW = "getPUnitRepairLogListNew";
    public static String HEART_BEAT = "heartBeat";
    /**
     * Matches CarPayApi.getPayUrlConfig; PAY_CAR_MONTH_LIST and CARD_TYPE below likewise match
     * CarChargeApi.getCarMonthChargeRecords and CarPayApi.getCarCardType.
     */
    public static String PAY_URL = "getPayUrl";
    public static String PAY_ORDER_LIST = "getPayOrderList";
    public static String HOUSE_CODE = "getHouseCode";
    public static String UPDATE_HOUSE_CODE = "updateHouseCode";
    public static String PAY_CAR_MONTH_LIST = "getPayCarMonthList";
    public static String CARD_TYPE = "getCardType";
}
