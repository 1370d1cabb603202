/*
 * Holds one property fee bill line, either a summary or a detail line, covering the billing
 * period, amounts, deductions and meter readings. The date fields are whole values that the
 * display getters multiply by 1000 before passing them to DateUtils2.formatDate; zero marks a date
 * as unset. The primary amount and status codes are primitives that default to 0, while the
 * deduction, relief and reading fields are boxed and stay null until set. Text labels such as
 * feeTypeStr are stored as given, and no getter builds them from the codes.
 */
package com.eltenor.owner.bean.property;

import com.meltevel.community.common.util.DateUtils2;

/**
 * Desc 物业费用账单 汇总 或者 明细
 */

public class FeeBillDetail {
    /**
     * beginDate and endDate must both be non-zero for getTimeStr to show a range.
     */
    private long beginDate;
    private long endDate;
    /**
     * Shown by getPeriodStr as a date only; zero shows as an empty string.
     */
    private long period;

    private int feeType;
    /**
     * Stored as set; no getter maps feeType to this label.
     */
    private String feeTypeStr;

    /**
     * 缴费金额
     */
    private double payMoney;
    /**
     * 状态:0已缴费,1未缴费
     */
    private int state;
    /**
     * 状态 字符串文本
     */
    private String stateStr;

    //抵扣信息
    /**
     * 积分抵扣
     */
    private Double offsetMoney;
    /**
     * 实际缴费
     */
    private Double payOfMoney;
    /**
     * 退款
     */
    private Double refundMoney;

    //减免
    /**
     * 违约金
     */
    private Double breachMoney;
    /**
     * 减免金额
     */
    private Double reliefMoney;

    private String feeName;

    /**
     * 0水1电2气
     */
    private int meterType;
    /**
     * Stored as set and never computed from meterType.
     */
    private String meterTypeStr;
    /**
     * 抄表 上次读数
     */
    private Double lastMeterNumber;
    /**
     * 抄表 当前读数
     */
    private Double curMeterNumber;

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

    /**
     * 1=物业费;2=水费;3=电费;4=煤气费;5=停车费;6=电梯费;7=其他收费
     */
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
        // Zero means no period, so the formatter is never called with epoch zero.
        if (period == 0)
            return "";
        // The value is scaled by 1000 before formatting, e.g. a stored 1500 is passed as 1500000,
        // and then shown as year, month and day only.
        return DateUtils2.formatDate(period * 1000, "yyyy年MM月dd日");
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
        // If either bound is zero, the whole range is blank; one side is never shown alone.
        if (beginDate == 0 || endDate == 0)
            return "";
        // Both ends use the same minute-precision pattern and are joined with " ~ ".
        return String.format("%s ~ %s", DateUtils2.formatDate(beginDate * 1000, "yyyy-MM-dd HH:mm"), DateUtils2.formatDate(endDate * 1000, "yyyy-MM-dd HH:mm"));
    }

    public boolean isMeter() {
        // Only fee type 2 returns true; every other code, including the default 0, returns false.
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
}
