/*
 * Holds a response envelope of msg, ecode and a list of Order entries, each a parking fee payment
 * kept entirely as strings. The envelope has full getters and setters, while Order exposes public
 * fields and only a few accessors, so most of its values are read and written directly.
 */
package com.eltenor.owner.base.bean.entity.pay;

import java.util.List;

public class ParkFeeHistoryBean {

    public List<Order> data;
    public String msg;
    public String ecode;

    public List<Order> getData() {
        return data;
    }

    public String getEcode() {
        return ecode;
    }

    public String getMsg() {
        return msg;
    }

    public void setData(List<Order> data) {
        this.data = data;
    }

    public void setEcode(String ecode) {
        this.ecode = ecode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }


    @Override
    public String toString() {
        // Printing data goes through List.toString, which calls Order.toString for each entry; a
        // null list prints as "null".
        return "ParkFeeHistoryBean{" +
                "msg='" + msg + '\'' +
                ", ecode='" + ecode + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Inner, non-static class, so each Order must be created through an enclosing
     * ParkFeeHistoryBean instance.
     */
    public class Order {
        public String payType;

        public String getId() {
            return id;
        }

        public String getOrderTypeName() {
            return orderTypeName;
        }

        public String getPayTypeName() {
            return payTypeName;
        }

        public String getPlateNum() {
            return plateNum;
        }

        public String getUnitName() {
            return unitName;
        }

        /**
         * Only id, plateNum and unitName have setters; the other fields, including the amounts and
         * payTime as text, are written directly.
         */
        public void setId(String id) {
            this.id = id;
        }

        public void setPlateNum(String plateNum) {
            this.plateNum = plateNum;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        /**
         * Both payMoney and realPayMoney are strings, so comparing or adding them needs parsing
         * first.
         */
        public String payMoney;


        public String unitName;
        public String payTime;
        public String realPayMoney;
        public String id;
        public String plateNum;
        public String cardNo;
        public String orderType;
        public String orderTypeName;
        public String payTypeName;

        @Override
        public String toString() {
            return "Order{" +
                    "payType='" + payType + '\'' +
                    ", payMoney='" + payMoney + '\'' +
                    ", unitName='" + unitName + '\'' +
                    ", payTime='" + payTime + '\'' +
                    ", realPayMoney='" + realPayMoney + '\'' +
                    ", id='" + id + '\'' +
                    ", plateNum='" + plateNum + '\'' +
                    ", cardNo='" + cardNo + '\'' +
                    ", orderType='" + orderType + '\'' +
                    ", orderTypeName='" + orderTypeName + '\'' +
                    ", payTypeName='" + payTypeName + '\'' +
                    '}';
        }
    }

}
