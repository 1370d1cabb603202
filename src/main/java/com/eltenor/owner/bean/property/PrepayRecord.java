/*
 * Carries one prepayment entry as plain fields, with amounts as doubles, dates as longs and
 * several int codes. Beyond the getters and setters, getPayTypeStr and getPayWayStr turn the
 * payType and payWay codes into display labels, isPayed reads state as a flag, and
 * getPropFeeChargeType hands chargeType to PropFeeChargeType.getOfVal to get a typed value. No
 * setter checks its input, so the derived methods see whatever codes were stored.
 */
package com.eltenor.owner.bean.property;

import com.eltenor.owner.em.propfee.PropFeeChargeType;

/**
 * 缴费消息
 */
public class PrepayRecord {

    private int advanceMonth;
    private int chargeType;//缴费类型
    private int giftMonth;
    private double money;
    private long payDate;
    private double payMoney;//缴费费用
    private int payType;
    private int payWay;//支付方式
    private long rechargeDate;
    private int state;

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
        String str = "";
        // Only codes 0, 1 and 2 have labels; any other payType, such as 3 or -1, matches no case
        // and returns the empty string set above.
        switch (payType) {
            case 0:
                str = "现金";
                break;
            case 1:
                str = "微信";
                break;
            case 2:
                str = "支付宝";
                break;
        }
        return str;
    }

    public int getPayWay() {
        return payWay;
    }

    public String getPayWayStr() {
        String way = "";
        // Same pattern as getPayTypeStr: payWay 0, 1 or 2 picks a label, and every other value
        // leaves the empty string.
        switch (payWay) {
            case 0:
                way = "管理处";
                break;
            case 1:
                way = "德管家APP";
                break;
            case 2:
                way = "结转预收";
                break;
        }
        return way;
    }

    public PropFeeChargeType getPropFeeChargeType() {
        return PropFeeChargeType.getOfVal(chargeType);
    }

    public long getRechargeDate() {
        return rechargeDate;
    }

    public int getState() {
        return state;
    }

    public boolean isPayed(){
        // Only state 1 counts as paid; 0, 2 or any other value returns false.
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
}
