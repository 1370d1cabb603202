/*
 * Holds a response envelope with msg, ecode and one Data entry describing a card and a plate.
 */
package com.eltenor.owner.base.bean.entity.pay;

public class MonthCar {

    /**
     * Data is an inner, non-static class, so creating one needs an enclosing MonthCar instance.
     */
    public class Data {
        public String id;
        public String cardPoolId;
        public String cardTypeId;
        public Long punitId;
        public String plateNum;

        @Override
        public String toString() {
            // Leaves punitId and plateNum out of the text.
            return "data{" +
                    "id='" + id + '\'' +
                    ", cardPoolId='" + cardPoolId + '\'' +
                    ", cardTypeId='" + cardTypeId + '\'' +
                    '}';
        }
    }
    public Data data;

    @Override
    public String toString() {
        return "VerInfoBean{" +
                "msg='" + msg + '\'' +
                ", ecode='" + ecode + '\'' +
                ", data=" + data +
                '}';
    }

    public String msg;
    public String ecode;

}
