/*
 * Response wrapper for property-fee bills: msg and ecode beside a list of Bill records. Each Bill
 * holds public string fields for bill number, type, charge and pay-state codes with their display
 * texts, period, times and amount.
 */
package com.eltenor.owner.bean;

import java.util.List;

/**
 * 物业费 账单 bean
 */
public class PropFeeBillBean {
    public String msg;
    public String ecode;
    public List<Bill> data;

    @Override
    public String toString() {
        return "PropFeeBillBean{" +
                "msg='" + msg + '\'' +
                ", ecode='" + ecode + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Static nested class, so a Bill can be created without an outer bean.
     */
    public static class Bill {
        public String id;
        public String iden;
        public String hinfo;
        public String url;

        public String billNo;
        public String payTypeStr;
        public String payType;
        public String billTypeStr;
        public String billType;
        public String chargeTypeStr;
        public String chargeType;
        public String payStateStr;
        public String payState;  // 02=已缴
        public String year;
        public String month;
        public String billDate;
        public String payTime;
        public String billId;
        public String money; // 缴费金额
    }
}
