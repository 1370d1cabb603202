/*
 * Lists service charging rules under codes 0 to 3, from free to per-specification pricing, each
 * with a Chinese display name.
 */
package com.eltenor.owner.base.bean.em.dtd;

public enum DtdServiceChargeRule {
	/**
	 * 免费
	 */
	Free(0,"免费"),

	/**
	 * 固定金额
	 */
	FixedAmount(1,"固定金额"),

	/**
	 * 按量付费
	 */
	VolumePay(2,"按量付费"),

	/**
	 * 按规格计费
	 */
	SpecificationPay(3,"按规格计费");


    private int value;
    private String descs;

    DtdServiceChargeRule(int value, String descs) {
        this.value = value;
        this.descs = descs;
    }

    /**
     * Searches values() in order and returns null for a null code or one outside 0 to 3.
     */
    public static DtdServiceChargeRule obtain(Integer value) {
        if (null == value) return null;
        for (DtdServiceChargeRule type : values()) {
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
