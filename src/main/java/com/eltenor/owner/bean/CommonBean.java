/*
 * Wraps a reply whose data describes a user: a house flag, profile fields, community fields, and
 * credential and token strings for several services. All fields are public with no checks, and
 * toString prints each one, including hxpass and the token fields.
 */
package com.eltenor.owner.bean;

public class CommonBean {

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
     * Non-static inner class, so each Data keeps a reference to its enclosing CommonBean.
     */
    public class Data {

        /**
         * A string flag rather than a boolean, so it must be compared as text.
         */
        public String isHasHouse;
        public String gender;
        public String head;
        public String hxuser;
        public String hxpass;
        public String nickName;
        public String realName;
        /**
         * ruid and punitId are boxed Long, so a missing value stays null; unboxing either while
         * null throws NullPointerException.
         */
        public Long ruid;
        public Long punitId;
        public String unitKey;
        public String unitName;
        public String addr;
        public String yzxLoginToken;
        public String yzxUserId;
        public String alias;
        public String aliasType;
        public String ryToken;

        @Override
        public String toString() {
            return "Data{" +
                    "gender='" + gender + '\'' +
                    ", head='" + head + '\'' +
                    ", hxuser='" + hxuser + '\'' +
                    ", hxpass='" + hxpass + '\'' +
                    ", isHasHouse='" + isHasHouse + '\'' +
                    ", nickName='" + nickName + '\'' +
                    ", realName='" + realName + '\'' +
                    ", ruid='" + ruid + '\'' +
                    ", punitId='" + punitId + '\'' +
                    ", unitKey='" + unitKey + '\'' +
                    ", unitName='" + unitName + '\'' +
                    ", addr='" + addr + '\'' +
                    ", yzxLoginToken='" + yzxLoginToken + '\'' +
                    ", yzxUserId='" + yzxUserId + '\'' +
                    ", alias='" + alias + '\'' +
                    ", aliasType='" + aliasType + '\'' +
                    ", ryToken='" + ryToken + '\'' +
                    '}';
        }
    }
}
