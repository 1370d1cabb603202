/*
 * Carries a reply whose payload is one string, next to a message and an error code; the fields are
 * public and the accessors only read or assign them.
 */
package com.eltenor.owner.bean;

import java.io.Serializable;

public class ReturnBean implements Serializable {
    public static String TAG = ReturnBean.class.getName();

    public String msg;
    public String ecode;
    /**
     * The payload is kept as plain text; toString prints it unquoted, while msg and ecode are
     * quoted.
     */
    public String data;

    public String getData() {
        return data;
    }

    public String getEcode() {
        return ecode;
    }

    public String getMsg() {
        return msg;
    }

    public void setData(String data) {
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
        return "HouseListBean{" +
                "msg='" + msg + '\'' +
                ", ecode='" + ecode + '\'' +
                ", data=" + data +
                '}';
    }
}
