/*
 * Enumerates the event kinds that BaseEvent carries in its event field. The constants hold no
 * data, so handlers tell events apart only by which constant they get. The payload each kind
 * carries is decided where the event is built, not here.
 */
package com.eltenor.owner.event;

public enum BaseEventType {

    /**
     * Java serializes enum constants by name, so renaming a constant breaks reading back a stored
     * BaseEvent of that kind, while reordering constants does not.
     */
    ENABLE_BLE,
    ENABLE_BLE_RECEIVE,
    NET_CHANGE,
    RE_LOGIN,
    MAC,
    TIME,
    WIFI,
    SEND_WIFI_OK,
    NET_STATUS,
    SEND_PHONE_OK,
    NO_LINK_EASE,
    NO_PHONE,
    NO_DEVICE,
    NO_LINK,
    HEARH,
    RE_HEART,
    PHONE,
    BLE_OPEN_DOOR,
    BLE_CANCEL_OPEN_DOOR,
    PRESS_START_UNIT,
    COLSE_DIALOG,
    TRANSFER_BLOCK,
    BOLOCK_OK,
    BLOCK_FAIL,
    DHCP_IP,
    STATIC_IP,
    IP_OK,
    PATROL,
    PATROL_OK,
    PATROL_FAIL,
    PATROL_ADD,
    PATROL_ADD_MAC,
    PATROL_ADD_FAIL,
    MAC_ADRESS,
    STOP_AUTO_PATROL,
    CALL,
    RE_PATROL,
    VISITOR_TIME,
    REFRESH_MAIN,
    WIFI_MAC,
    WIFI_CONNECTING,
    WIFI_CONNECT_OK,
    WIFI_CONNECT_FAIL,
    WIFI_SETING,
    WIFI_SET_OK,
    WIFI_SET_FAIL,
    WORK_TIME,
    WORK_STAFF,
    FILTARETE,
    PATROL_CHOICE,
    DOOR_LIST,
    DOOR_CHOICE,
    GUARD_MAC,
    ATTENTION,
    GET_MEMBER_GPS,

    /**
     * 开门
     */
    OPEN_DOOR,

    CHOICE_PUIT,
    SCREEN_SET,
    UPDATE_UNIT,
    STATION_CONTENT,
    STATION_LIST,
    DOOR_DATA,
    GUARD_TYPE,
    GUARD_MODEL,
    FIND_PS_OK,
    JOB_STATE,
    ACTIVITY_FINISH,
    ARTICLE_STATE,
    MEMBERAPPLY_STATE,
    HOUSE_LIST_REFRESH,
    HOUSE_MEMBER_LIST_REFRESH,
    /**
     * 人脸照刷新
     */
    PERSON_FACE_UPLOAD_REFRESH,
    /**
     * 选择人脸照成功
     */
    CHOOSE_FACE_SUCCESS,


    /**
     * 检查是否欠费
     */
    CHECK_ARREARS,
    /**
     * Inserting a constant before the end shifts the ordinal of every later constant, which
     * matters to any code that stores or compares ordinal().
     */
    MEMBER_REG_LIST_REFRESH,
    MEMBER_CHECK_LIST_REFRESH,

    /**
     * 访客预约列表刷新
     */
    VISITOR_RESERVATION_LIST_REFRESH,


}
