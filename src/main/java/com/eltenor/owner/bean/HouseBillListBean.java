/*
 * Response wrapper pairing a list of HouseBillBean entries with ecode and msg strings; its fields
 * are public yet also have getters and setters.
 */
package com.eltenor.owner.bean;

import java.util.List;

public class HouseBillListBean {

    public static String TAG = "com.eltenor.owner.bean.HouseBillListBean";
    public List<HouseBillBean> data;
    public String ecode;
    public String msg;

    public List<HouseBillBean> getData() {
        return data;
    }

    public String getEcode() {
        return ecode;
    }

    public String getMsg() {
        return msg;
    }

    public void setData(List<HouseBillBean> data) {
        this.data = data;
    }

    public void setEcode(String ecode) {
        this.ecode = ecode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }


    /**
     * Prints data through the list's own toString, and HouseBillBean defines none, so each entry
     * shows in Object's default class@hash form.
     */
    @Override
    public String toString() {
        return "HouseBillListBean{" +
                "msg='" + msg + '\'' +
                ", ecode='" + ecode + '\'' +
                ", data=" + data +
                '}';
    }
}
