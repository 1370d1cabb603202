package com.eltenor.owner.bean.EventBrake;

/**
 * 开闸事件类型
 */
public enum OpenBrakeType {
    /**
     * Handlers pick their reaction by constant, so renaming or removing one breaks every switch
     * over it.
     */
    RE_BRAKE_LIST,//刷新闸机列表
    VERIFICATION_OK,//验证开闸OK
    VERIFICATION_OFAIL,//验证开闸FAIL
    CHOICE_CAR,//设置临时车牌
    BRAKE_NAME,//闸机名称
}
