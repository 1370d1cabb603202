/*
 * Lists the two time choices, same day (1) and next day (2), each with a Chinese display name.
 */
package com.eltenor.owner.base.bean.em.dtd;

public enum DtdTimeType {
	/**
	 * 当天
	 */
	Today(1,"当天"),

	/**
	 * 隔天
	 */
	Tomorrow(2,"隔天");


    private int value;
    private String descs;

    DtdTimeType(int value, String descs) {
        this.value = value;
        this.descs = descs;
    }

    /**
     * Searches values() in order and returns null for null or any code other than 1 or 2.
     */
    public static DtdTimeType obtain(Integer value) {
        if (null == value) return null;
        for (DtdTimeType type : values()) {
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
