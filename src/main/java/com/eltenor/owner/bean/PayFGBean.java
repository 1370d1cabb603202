/*
 * Response wrapper listing property units; each Houses entry gives a unit key, name, address,
 * numeric punitId and a parking URL.
 */
package com.eltenor.owner.bean;

import java.util.List;

public class PayFGBean {

    public String msg;
    public String ecode;
    public List<Houses> data;

    public List<Houses> getData() {
        return data;
    }

    public String getEcode() {
        return ecode;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * This is the only setter on the outer class: msg and ecode are reached through the public
     * fields, and the list is stored by reference.
     */
    public void setData(List<Houses> city) {
        this.data = city;
    }

    @Override
    public String toString() {
        return "PayFGBean{" +
                "msg='" + msg + '\'' +
                ", ecode='" + ecode + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Non-static inner class tied to an enclosing PayFGBean. Its fields are private with getters
     * only, so no method here changes them, and punitId, as a primitive long, reads 0 when absent.
     */
    public class Houses {

        private String unitKey;
        private String punitName;
        private String addr;
        private long punitId;
        private String parkingUrl;

        public String getAddr() {
            return addr;
        }

        public String getParkingUrl() {
            return parkingUrl;
        }

        public long getPunitId() {
            return punitId;
        }

        public String getPunitName() {
            return punitName;
        }

        public String getUnitKey() {
            return unitKey;
        }

        @Override
        public String toString() {
            return "Houses{" +
                    "unitKey='" + unitKey + '\'' +
                    ", punitName='" + punitName + '\'' +
                    ", addr='" + addr + '\'' +
                    ", punitId=" + punitId +
                    ", parkingUrl='" + parkingUrl + '\'' +
                    '}';
        }
    }
}
