/*
 * Lists service types under codes 1 to 4, each with a Chinese display name; obtain turns a stored
 * code back into its constant.
 */
package com.eltenor.owner.base.bean.em.dtd;

public enum DtdServiceType {
	/**
	 * 快递服务
	 */
	Express(1,"快递服务"),

	/**
	 * 外卖服务
	 */
	TakeAway(2,"外卖服务"),

	/**
	 * 代买服务
	 */
	Shopping(3,"代买服务"),

	/**
	 * 万能帮服务
	 */
	Help(4,"万能帮服务");


    private int value;
    private String descs;

    DtdServiceType(int value, String descs) {
        this.value = value;
        this.descs = descs;
    }

    /**
     * Searches values() in order; null, 0 or any code above 4 returns null.
     */
    public static DtdServiceType obtain(Integer value) {
        if (null == value) return null;
        for (DtdServiceType type : values()) {
            if (type.getValue() == value) {
                return type;
            }
        }
        return null;
    }

    public String getDescs() {
        return descs;
    }

    public int getValue() {
        return value;
    }
}
