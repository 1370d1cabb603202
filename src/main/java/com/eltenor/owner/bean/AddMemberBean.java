/*
 * Holds the reply to an add-member request: a message, an error code, and a nested Data carrying
 * the registration flag and a person id.
 */
package com.eltenor.owner.bean;

import java.io.Serializable;

public class AddMemberBean implements Serializable {
    /**
     * msg : 新增成员成功
     * ecode : 0
     * data : {"isReg":"0"}
     */

    public String msg;
    public String ecode;
    public Data data;

    @Override
    public String toString() {
        return "AddMemberBean{" +
                "msg='" + msg + '\'' +
                ", ecode='" + ecode + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Non-static inner class, so each Data keeps a reference to its enclosing AddMemberBean and
     * must be created through one.
     */
    public class Data implements Serializable {
        /**
         * isReg : 0
         */

        public String isReg;//isReg 是否已经注册过APP，0未注册，1已注册（客户端需分别处理）
        public String peopleId;

        @Override
        public String toString() {
            return "Data{" +
                    "isReg='" + isReg + '\'' +
                    ", peopleId='" + peopleId + '\'' +
                    '}';
        }
    }
}
