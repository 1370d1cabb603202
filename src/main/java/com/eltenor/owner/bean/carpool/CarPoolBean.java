/*
 * Response wrapper for a list of card pools: msg and ecode, plus data, a list of Body entries.
 * Body's public fields share a subset of CarPool's field names and are all strings except punitId.
 */
package com.eltenor.owner.bean.carpool;

import java.util.List;

public class CarPoolBean {
    public String msg;
    public String ecode;
    public List<Body> data;

    /**
     * This is a non-static inner class, so building one in Java code needs an enclosing
     * CarPoolBean.
     */
    public class Body {
        public String cardPoolId;
        public String cpName;
        public String cpNum;
        public Long punitId;
        public String unitName;
        public String isCardPool;
        public String carNum;
        public String effecyNum;
        public String occupyNum;
        public String emptyNum;
        public String chargeType;
        public String fullMode;
        public String plateNums;//车牌号列表

        /**
         * Produces JSON-shaped text with every value wrapped in quotes, punitId included, so a
         * null field shows as "null" inside quotes. Values are concatenated as they are.
         */
        @Override
        public String toString() {
            return "{" +
                    "\"plateNums\":" + "\"" + plateNums + "\"" +
                    "," + "\"unitName\":" + "\"" + unitName + "\"" +
                    "," + "\"cardPoolId\":" + "\"" + cardPoolId + "\"" +
                    "," + "\"cpName\":" + "\"" + cpName + "\"" +
                    "," + "\"cpNum\":" + "\"" + cpNum + "\"" +
                    "," + "\"punitId\":" + "\"" + punitId + "\"" +
                    "," + "\"isCardPool\":" + "\"" + isCardPool + "\"" +
                    "," + "\"carNum\":" + "\"" + carNum + "\"" +
                    "," + "\"effecyNum\":" + "\"" + effecyNum + "\"" +
                    "," + "\"occupyNum\":" + "\"" + occupyNum + "\"" +
                    "," + "\"emptyNum\":" + "\"" + emptyNum + "\"" +
                    "," + "\"chargeType\":" + "\"" + chargeType + "\"" +
                    "," + "\"fullMode\":" + "\"" + fullMode + "\"" +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "CarPoolBean{" +
                "msg='" + msg + '\'' +
                ", ecode='" + ecode + '\'' +
                ", data=" + data +
                '}';
    }
}
