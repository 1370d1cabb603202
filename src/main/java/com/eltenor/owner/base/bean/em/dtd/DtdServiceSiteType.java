/*
 * Lists service site types under codes 1 to 3, each with a Chinese display name; obtain turns a
 * code back into its constant.
 */
package com.eltenor.owner.base.bean.em.dtd;

public enum DtdServiceSiteType {
	/**
	 * 快递驿站
	 */
	ExpressStation(1,"快递驿站"),

	/**
	 * 代收点
	 */
	PickupPoint(2,"代收点"),

	/**
	 * 周边商铺
	 */
	Shop(3,"周边商铺");


    private int value;
    private String descs;

    DtdServiceSiteType(int value, String descs) {
        this.value = value;
        this.descs = descs;
    }

    /**
     * Codes start at 1, so 0, like null or any other unknown code, returns null.
     */
    public static DtdServiceSiteType obtain(Integer value) {
        if (null == value) return null;
        for (DtdServiceSiteType type : values()) {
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
