/*
 * Describes one fee bill item: numeric codes and raw date values arrive through setters, and a few
 * getters derive display text from them. getPeriodStr and getTimeStr format the stored date
 * numbers and return an empty string when a needed value is 0, and isMeter classifies the item
 * from feeType. The money fields other than payMoney are boxed Double, so they stay null when
 * never set, while the long and int fields default to 0.
 */
package com.eltenor.owner.base.bean.entity.pay;

import com.meltevel.community.common.util.DateUtils;

public class FeeBillDetail {

    public long getBeginDate() {
        return beginDate;
    }

    public Double getBreachMoney() {
        return breachMoney;
    }

    public Double getCurMeterNumber() {
        return curMeterNumber;
    }

    public long getEndDate() {
        return endDate;
    }

    public String getFeeName() {
        return feeName;
    }

    public int getFeeType() {
        return feeType;
    }

    public String getFeeTypeStr() {
        return feeTypeStr;
    }

    public Double getLastMeterNumber() {
        return lastMeterNumber;
    }

    public int getMeterType() {
        return meterType;
    }

    public String getMeterTypeStr() {
        return meterTypeStr;
    }

    public Double getOffsetMoney() {
        return offsetMoney;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public Double getPayOfMoney() {
        return payOfMoney;
    }

    public long getPeriod() {
        return period;
    }

    public String getPeriodStr() {
        // A period of 0 is treated as unset and yields an empty string rather than a formatted
        // date.
        if (period == 0) {
            return "";
        }
        // The stored value is multiplied by 1000 before DateUtils.formatDate sees it, so a period
        // of 1 is passed as 1000; the pattern writes year, month and day with Chinese unit
        // characters.
        return DateUtils.formatDate(period * 1000, "yyyy年MM月dd日");
    }

    public Double getRefundMoney() {
        return refundMoney;
    }

    public Double getReliefMoney() {
        return reliefMoney;
    }

    public int getState() {
        return state;
    }

    public String getStateStr() {
        return stateStr;
    }

    public String getTimeStr() {
        // Both ends must be non-zero; if either is 0 the whole range is dropped and an empty
        // string is returned, never a half range.
        if (beginDate == 0 || endDate == 0) {
            return "";
        }
        // Each end is multiplied by 1000 like period, formatted to the minute, and joined with " ~
        // ", giving text of the form yyyy-MM-dd HH:mm ~ yyyy-MM-dd HH:mm.
        return DateUtils.formatDate(beginDate * 1000, "yyyy-MM-dd HH:mm") + " ~ " + DateUtils.formatDate(endDate * 1000, "yyyy-MM-dd HH:mm");
    }

    /**
     * True only when feeType equals 2; every other code, including the default 0, gives false.
     */
    public boolean isMeter() {
        return feeType == 2;
    }

    public void setBeginDate(long beginDate) {
        this.beginDate = beginDate;
    }

    public void setBreachMoney(Double breachMoney) {
        this.breachMoney = breachMoney;
    }

    public void setCurMeterNumber(Double curMeterNumber) {
        this.curMeterNumber = curMeterNumber;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setFeeName(String feeName) {
        this.feeName = feeName;
    }

    public void setFeeType(int feeType) {
        this.feeType = feeType;
    }

    public void setFeeTypeStr(String feeTypeStr) {
        this.feeTypeStr = feeTypeStr;
    }

    public void setLastMeterNumber(Double lastMeterNumber) {
        this.lastMeterNumber = lastMeterNumber;
    }

    public void setMeterType(int meterType) {
        this.meterType = meterType;
    }

    public void setMeterTypeStr(String meterTypeStr) {
        this.meterTypeStr = meterTypeStr;
    }

    public void setOffsetMoney(Double offsetMoney) {
        this.offsetMoney = offsetMoney;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public void setPayOfMoney(Double payOfMoney) {
        this.payOfMoney = payOfMoney;
    }

    public void setPeriod(long period) {
        this.period = period;
    }

    public void setRefundMoney(Double refundMoney) {
        this.refundMoney = refundMoney;
    }

    public void setReliefMoney(Double reliefMoney) {
        this.reliefMoney = reliefMoney;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStateStr(String stateStr) {
        this.stateStr = stateStr;
    }

    private long beginDate;

    private Double breachMoney;//滞纳金

    private Double curMeterNumber;

    private long endDate;

    private String feeName;

    private int feeType;

    private String feeTypeStr;

    private Double lastMeterNumber;

    private int meterType;

    private String meterTypeStr;

    private Double offsetMoney;//押金抵扣

    /**
     * Primitive, unlike the other amounts, so an absent value reads as 0.0 instead of null.
     */
    private double payMoney;//应付费用

    private Double payOfMoney;//实收费用

    private long period;

    private Double refundMoney;//退费

    private Double reliefMoney;//减免

    private int state;

    private String stateStr;

}
