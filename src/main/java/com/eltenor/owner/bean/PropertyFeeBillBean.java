/*
 * Response wrapper for property-fee bills with msg, ecode and a list of Bill entries. Each Bill
 * holds public string fields for period, property and repair amounts, total, pay state, pay time
 * and a URL.
 */
package com.eltenor.owner.bean;

import java.util.List;

/**
 * 物业费 账单 bean
 */
public class PropertyFeeBillBean {
    public String msg;
    public String ecode;
    public List<Bill> data;

    @Override
    public String toString() {
        return "FitConditionBean{" +
                "msg='" + msg + '\'' +
                ", ecode='" + ecode + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Non-static inner class, so each Bill is tied to an enclosing PropertyFeeBillBean instance;
     * neither class implements Serializable.
     */
    public class Bill {
        public String id;
        public String iden;
        public String hinfo;
        public String pmMoney;
        public String repairMoney;
        public String month;
        public String year;
        public String payTime; // 缴费时间
        public String payState; // 01 未缴费   02  已缴费
        public String url;
        /**
         * Stored as given and not summed from pmMoney and repairMoney in this class.
         */
        public String totalMoney;

        @Override
        public String toString() {
            return "Bill{" +
                    ", month='" + month + '\'' +
                    ", iden='" + iden + '\'' +
                    ", year='" + year + '\'' +
                    ", payTime='" + payTime + '\'' +
                    ", pmMoney='" + pmMoney + '\'' +
                    ", repairMoney='" + repairMoney + '\'' +
                    ", id='" + id + '\'' +
                    ", payState='" + payState + '\'' +
                    ", hinfo='" + hinfo + '\'' +
                    ", url='" + url + '\'' +
                    '}';
        }
    }
}
