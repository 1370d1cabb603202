/*
 * Holds one prepayment record and turns its numeric codes into display values. payType and payWay
 * map to fixed Chinese labels in switches, chargeType is looked up through
 * PropFeeChargeType.getOfVal, and state gives isPayed. All other fields pass through plain
 * accessors.
 */
package com.eltenor.owner.base.bean.entity.pay;

import com.eltenor.owner.base.bean.em.pay.PropFeeChargeType;

public class PrepayRecord {

    public int getAdvanceMonth() {
        return advanceMonth;
    }

    public int getChargeType() {
        return chargeType;
    }

    public int getGiftMonth() {
        return giftMonth;
    }

    public double getMoney() {
        return money;
    }

    /** 缴费日期 */
    public long getPayDate() {
        return payDate;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public int getPayType() {
        return payType;
    }

    public String getPayTypeStr() {
        // Codes 0 to 2 map to the cash, WeChat and Alipay labels; any other code returns an empty
        // string rather than failing.
        switch (payType) {
            case 0:
                return "现金";
            case 1:
                return "微信";
            case 2:
                return "支付宝";
            default:
                return "";
        }
    }

    public int getPayWay() {
        return payWay;
    }

    public String getPayWayStr() {
        // Codes 0 to 2 map to the office, app and carry-over labels; any other value gives an
        // empty string.
        switch (payWay) {
            case 0:
                return "管理处";
            case 1:
                return "物业助手APP";
            case 2:
                return "结转预收";
            default:
                return "";
        }
    }

    public PropFeeChargeType getPropFeeChargeType() {
        // The lookup runs on every call and nothing is cached, so the result always follows the
        // current chargeType.
        return PropFeeChargeType.getOfVal(chargeType);
    }

    public long getRechargeDate() {
        return rechargeDate;
    }

    public int getState() {
        return state;
    }

    public boolean isPayed() {
        // Only a state of 1 counts as paid; the default 0 and any other value give false.
        return state == 1;
    }

    public void setAdvanceMonth(int advanceMonth) {
        this.advanceMonth = advanceMonth;
    }

    public void setChargeType(int chargeType) {
        this.chargeType = chargeType;
    }

    public void setGiftMonth(int giftMonth) {
        this.giftMonth = giftMonth;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setPayDate(long payDate) {
        this.payDate = payDate;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPayWay(int payWay) {
        this.payWay = payWay;
    }

    public void setRechargeDate(long rechargeDate) {
        this.rechargeDate = rechargeDate;
    }

    public void setState(int state) {
        this.state = state;
    }

    /** 提前缴费月数 */
    private int advanceMonth;

    /** 费类编号 */
    private int chargeType;

    /** 赠送月份 */
    private int giftMonth;

    /** 缴费金额 */
    private double money;

    /** 缴费日期 */
    private long payDate;

    /** 已抵扣金额 */
    private double payMoney;

    /** 缴费方式(0：现金，1：微信支付 2：支付宝支付) */
    private int payType;

    /** 缴费渠道(0:管理处 1:APP，2：结转预收) */
    private int payWay;

    /** 提前缴费至 */
    private long rechargeDate;

    /** 房屋当前状态(1已缴费) */
    private int state;
}
