/*
 * Holds a fee-bill response as plain public fields: a top-level message and code string plus a
 * list of Bill entries. Each Bill carries identifiers, amount, year, month, dates and type or
 * state values as strings, some with a display-text twin. Nothing is parsed or checked here.
 */
package com.eltenor.owner.base.bean.entity.pay;

import java.util.List;

/**
 * 个人用户账户缴费账单结构
 */
public class PropFeeBillBean {

    @Override
    public String toString() {
        // Prints only the top-level fields; each Bill appears through its own default toString.
        return "PropFeeBillBean{" +
                "msg='" + msg + '\'' +
                ", ecode='" + ecode + '\'' +
                ", data=" + data +
                '}';
    }

    public String msg;
    public String ecode;
    public List<Bill> data;

    public static class Bill {
        public String billId;
        public String billType;
        public String url;
        public String billTypeStr;
        public String iden;
        public String chargeType;
        public String payState;
        public String money;
        public String payType;
        public String chargeTypeStr;
        public String year;
        public String month;
        public String billNo;
        public String billDate;
        public String hinfo;
        public String id;
        public String payTime;
        public String payTypeStr;
        public String payStateStr;
    }
}
