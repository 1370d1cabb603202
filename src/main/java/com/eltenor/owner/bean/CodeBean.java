/*
 * Wraps a reply whose data carries a single house code string, alongside a message and an error
 * code.
 */
package com.eltenor.owner.bean;

public class CodeBean {

    public String msg;
    public String ecode;
    public Data data;

    @Override
    public String toString() {
        return "CommonBean{" +
                "msg='" + msg + '\'' +
                ", ecode='" + ecode + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Non-static inner class, so each Data holds a reference to its CodeBean.
     */
    public class Data {

        public String houseCode;

        @Override
        public String toString() {
            return "Data{" +
                    "houseCode='" + houseCode + '\'' +
                    '}';
        }
    }
}
