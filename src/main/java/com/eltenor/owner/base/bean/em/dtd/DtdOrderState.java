/*
 * Lists order states under codes 0 to 6, from unpaid through service and after-sale to finished or
 * closed, each with a Chinese display name.
 */
package com.eltenor.owner.base.bean.em.dtd;

public enum DtdOrderState {
	/**
	 * 待支付
	 */
	UnPaid(0,"待支付"),

	/**
	 * 待服务
	 */
	PendingService(1,"待服务"),

	/**
	 * 服务中
	 */
	InService(2,"服务中"),

	/**
	 * 待确认收货
	 */
	PendingConfirmReceive(3,"待确认收货"),

	/**
	 * 售后中
	 */
	AfterSale(4,"售后中"),

	/**
	 * 已完成
	 */
	Finished(5,"已完成"),

	/**
	 * 已关闭
	 */
	Closed(6,"已关闭");


    private int value;
    private String descs;

    DtdOrderState(int value, String descs) {
        this.value = value;
        this.descs = descs;
    }

    /**
     * Searches values() in order; the Integer is unboxed only after the null check, and an unknown
     * code returns null.
     */
    public static DtdOrderState obtain(Integer value) {
        if (null == value) return null;
        for (DtdOrderState type : values()) {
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
