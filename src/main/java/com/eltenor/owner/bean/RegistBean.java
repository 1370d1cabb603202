/*
 * Minimal response holding only msg and ecode strings. These are public fields, also reached
 * through getters and setters that read and write the same values.
 */
package com.eltenor.owner.bean;

import java.io.Serializable;

public class RegistBean<T> implements Serializable {

    /**
     * msg : 请先制定小区
     * ecode : 1
     */

    public String msg;
    public String ecode;

    public String getEcode() {
        return ecode;
    }

    public String getMsg() {
        return msg;
    }

    public void setEcode(String ecode) {
        this.ecode = ecode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "RegistBean{" +
                "msg='" + msg + '\'' +
                ", ecode='" + ecode + '\'' +
                '}';
    }


}
