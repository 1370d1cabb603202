/*
 * Response wrapper listing payment orders: msg and ecode plus a list of Order entries. Each Order
 * holds pay type and money, unit name, pay time, real amount paid, id, plate and card numbers, and
 * order and pay type codes with display names. All amounts and times are strings, so no parsing or
 * arithmetic happens here.
 */
package com.eltenor.owner.bean;

import java.util.List;

public class ParkFeeHistoryBean {

    public String msg;
    public String ecode;
    public List<Order> data;

    public List<Order> getData() {
        return data;
    }

    public String getEcode() {
        return ecode;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Stores the list reference as given, without copying, so later changes made by the caller
     * show through getData.
     */
    public void setData(List<Order> order) {
        this.data = order;
    }

    public void setEcode(String ecode) {
        this.ecode = ecode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "ParkFeeHistoryBean{" +
                "msg='" + msg + '\'' +
                ", ecode='" + ecode + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Non-static inner class tied to an enclosing ParkFeeHistoryBean. Its fields are public; only
     * id, plateNum and unitName have setters, while the getters also cover orderTypeName and
     * payTypeName.
     */
    public class Order {

        public String payType;
        /**
         * payMoney and realPayMoney are kept as text, so comparing or summing them needs parsing
         * by the caller.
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

        public void setId(String id) {
            this.id = id;
        }

        public void setPlateNum(String plateNum) {
            this.plateNum = plateNum;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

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
