/*
 * Holds one payment or recharge record for a bill as a mutable bean. The type and state codes are
 * ints, each paired with a text label that is stored as given rather than derived. Only the
 * payment time has a derived getter, which formats the timestamp for display. Refunded money is
 * kept as a String, while the paid amount is a double.
 */
package com.eltenor.owner.bean.property;

import com.eltenor.owner.base.architecture.util.TimeFormatUtils;

/**
 * Desc 缴费记录 账单
 */

public class FeeBillRecord {

    /**
     * Boxed, so it stays null until set, while the other numeric fields are primitives that
     * default to 0.
     */
    private Long id;
    /**
     * 缴费账单Id
     */
    private String billNo;
    /**
     * 金额
     */
    private double money;
    /**
     * 根据业务 充值类型 1：管理台(现金) 5：装修押金退款
     */
    private int payType;
    /**
     * 根据业务 支付类型 字符串
     */
    private String payTypeStr;
    /**
     * 缴费时间
     */
    private long payTime;
    /**
     * 1:水费 2:电费 3:燃气费
     */
    private int busType;
    /**
     * 1:水费 2:电费 3:燃气费 字符串
     */
    private String busTypeStr;
    /**
     * 1:充值,2:缴费,4:表后费充值, 3:2.0物业费充值
     */
    private int chargeType;
    /**
     * 充值类型 字符串
     */
    private String chargeTypeStr;
    /**
     * 0:成功,1:失败,2:冲正
     */
    private int state;
    /**
     * 成功 失败
     */
    private String stateStr;
    /**
     * 缴费人姓名 和 手机号
     */
    private String payRuName;
    /**
     * Stored alongside payRuName as a plain string; nothing here checks or formats it.
     */
    private String payRuMobile;
    /**
     * 已退款金额
     */
    private String refundMoney;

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

    public long getPayTime() {
        return payTime;
    }

    public String getPayTimeStr() {
        // Zero counts as no payment time and gives an empty string.
        if (payTime == 0)
            return "";
        // Passes the value to TimeFormatUtils.formatDate unscaled, the same as the meter record
        // classes.
        return TimeFormatUtils.formatDate(payTime);
    }

    public int getPayType() {
        return payType;
    }

    public String getPayTypeStr() {
        return payTypeStr;
    }

    /**
     * Returned as text, so callers must parse it before doing any arithmetic with money.
     */
    public String getRefundMoney() {
        return refundMoney;
    }

    /**
     * An unset state reads as 0, the first code listed in the field comment, so it cannot be told
     * apart from a record that was set to 0.
     */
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
}
