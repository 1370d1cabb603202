package com.eltenor.owner.bean;

/**
 * Event codes posted for Bluetooth door, barrier and elevator flows. Consumers switch on these
 * constants, so add new values instead of renaming existing ones.
 */
public enum BleEventType {

    SCAN, //扫描蓝牙
    RUN,//运行
    ENABLE,//蓝牙是否允许
    STOP_BLE,//健全页面跳转暂停蓝牙
    OPEN_OK,//连接成功
    DOOR_OK,//门锁连接成功
    DOOR_DATA,//门锁连接上传数据
    STOP_PHONE,//暂停电话通知
    PHONE_RUN,//继续处理电话通知
    //=========电话返回
    NO_HPONE,//电话没有连接

    NO_SIMPLE_OPEN,//开门失败
    NO_SURPORT,//开门地方不支持
    NO_DEVICE,//门锁设备未找到
    NO_AVALID,//门锁状态不可用,可通过点击xxx重试
    NO_PUNITE,//未登录
    NO_LINK,//连接失败

    HEARH,//门灯滴答闪烁
    RE_HEART,//心跳

    //============开门相关=====================================
    ON_OPEN_DOOR,//开门
    OFF_OPEN_DOOR,//关门
    PHONE,//电话
    OK_OPEN_DOOR,//成功开门
    CANCEL_OPEN_DOOR,//取消开门

    OPEN_BRAKE,//打开制动
    OPEN_BRAKE_OK,//打开制动完成
    RE_BRAKE_LIST,//重新获取制动列表
    CLOSE_BRAKE,//关闭制动
    BRAKE,//制动

    VERIFICATION_OK,//验证成功
    VERIFICATION_OFAIL,//验证失败

    CHOICE_CAR,////选择车辆

    DOOR_LIST,//读取完毕门列表
    DOOR_CHOICE_SECONDARY,
    DOOR_CHOICE,//选择门

    BRAKE_NAME,

    CLOSE_SCAN_PROGRESS,//关闭扫描进度

    OPEN_DOOR_ERROR_HINT,//开门错误提醒


    DOOR_CHANNEL_CHANGE,//频道改变

    DOOR_PUSH_REPLY,
    //===============电梯相关SCAN_LADDER=================================
    SCAN_LADDER, //开始扫描电梯
    NO_LADDER_DEVICE, //没有扫描到电梯
    STOP_SCAN_LADDER,
    LADDER_OK,//电梯连接成功
    LADDER_MAC_ADDR,//电梯名字
    LADDER_OFF,
    LADDER_JURISDICTION,//无权限
    LADDER_PUSH_REPLY,
    //===============公共===========================================
    HASNEWHOUSE,
    DELETEHOUSE
}
