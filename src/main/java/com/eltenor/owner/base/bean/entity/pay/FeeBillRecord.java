/*
 * Holds one fee payment record as typed fields filled through setters. Each numeric code (busType,
 * chargeType, payType, state) is paired with a ready-made text field that is stored as given, so
 * the class maps no codes itself. The one derived value is getPayTimeStr, which hands payTime to
 * TimeFormat.format and returns an empty string when payTime is 0.
 */
package com.eltenor.owner.base.bean.entity.pay;

import util.TimeFormat;

public class FeeBillRecord {

    public String getBillNo() {
        return billNo;
    }

    public int getBusType() {
        return busType;
    }

    public String getBusTypeStr() {
        return busTypeStr;
    }

    public int getChargeType() {
        return chargeType;
    }

    public String getChargeTypeStr() {
        return chargeTypeStr;
    }

    public Long getId() {
        return id;
    }

    public double getMoney() {
        return money;
    }

    public String getPayRuMobile() {
        return payRuMobile;
    }

    public String getPayRuName() {
        return payRuName;
    }

    /** 缴费时间 */
    public long getPayTime() {
        return payTime;
    }

    public String getPayTimeStr() {
        // A payTime of 0 counts as no payment time and is never passed to the formatter.
        if (payTime == 0) {
            return "";
        }
        // Unlike FeeBillDetail, the value is passed unscaled, so payTime must already be in the
        // unit TimeFormat.format takes.
        return TimeFormat.format(payTime);
    }

    public int getPayType() {
        return payType;
    }

    public String getPayTypeStr() {
        return payTypeStr;
    }

    /**
     * Returned as text while money is a primitive double, so callers must parse this amount before
     * doing arithmetic with it.
     */
    public String getRefundMoney() {
        return refundMoney;
    }

    public int getState() {
        return state;
    }

    public String getStateStr() {
        return stateStr;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public void setBusType(int busType) {
        this.busType = busType;
    }

    public void setBusTypeStr(String busTypeStr) {
        this.busTypeStr = busTypeStr;
    }

    public void setChargeType(int chargeType) {
        this.chargeType = chargeType;
    }

    public void setChargeTypeStr(String chargeTypeStr) {
        this.chargeTypeStr = chargeTypeStr;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setPayRuMobile(String payRuMobile) {
        this.payRuMobile = payRuMobile;
    }

    public void setPayRuName(String payRuName) {
        this.payRuName = payRuName;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPayTypeStr(String payTypeStr) {
        this.payTypeStr = payTypeStr;
    }

    public void setRefundMoney(String refundMoney) {
        this.refundMoney = refundMoney;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStateStr(String stateStr) {
        this.stateStr = stateStr;
    }

    private String billNo;

    private int busType;

    private String busTypeStr;

    private int chargeType;

    private String chargeTypeStr;

    /**
     * Boxed Long, so an id that was never set stays null, and unboxing it to long would throw.
     */
    private Long id;

    private double money;

    private String payRuMobile;

    private String payRuName;

    private long payTime;

    private int payType;

    private String payTypeStr;

    private String refundMoney;

    private int state;

    private String stateStr;
}
