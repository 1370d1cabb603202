/*
 * Response received after binding a house number: a message, an error code kept as a string, and a
 * nested Data object that carries the house code.
 */
package com.eltenor.owner.base.bean.entity.house;

/**
 * 绑定房号后的消息
 */
public class CodeBean {
    public String msg;
    public String ecode;

    @Override
    public String toString() {
        // Embeds the nested Data's own toString output, so a null data prints as the text null.
        return "CommonBean{" +
                "msg='" + msg + '\'' +
                ", ecode='" + ecode + '\'' +
                ", data=" + data +
                '}';
    }

    public Data data;

    /**
     * Inner, non-static class, so each Data instance belongs to an enclosing CodeBean object.
     */
    public class Data{
        public String houseCode;

        @Override
        public String toString() {
            return "Data{" +
                    "houseCode='" + houseCode + '\'' +
                    '}';
        }
    }
}
