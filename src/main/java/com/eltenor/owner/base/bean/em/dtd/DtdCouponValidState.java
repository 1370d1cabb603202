/*
 * Lists coupon validity states under codes 0 to 2, each with a Chinese display name; obtain turns
 * a stored code back into its constant.
 */
package com.eltenor.owner.base.bean.em.dtd;

public enum DtdCouponValidState {
	/**
	 * 生效中
	 */
	Available(0,"生效中"),

	/**
	 * 已失效
	 */
	LostEffectiveness(1,"已失效"),

	/**
	 * 已使用
	 */
	HaveBeenUsed(2,"已使用");


    private int value;
    private String descs;

    DtdCouponValidState(int value, String descs) {
        this.value = value;
        this.descs = descs;
    }

    /**
     * Searches values() in order and returns null for a null or unknown code.
     */
    public static DtdCouponValidState obtain(Integer value) {
        if (null == value) return null;
        for (DtdCouponValidState type : values()) {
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
