/*
 * Holds a list reply: a message, an error code string and a list of ResidentialBean entries. The
 * fields are public and the accessors only read or assign them, so direct field access and the
 * getters reach the same state.
 */
package com.eltenor.owner.bean;

import java.io.Serializable;
import java.util.List;

public class ResidentialListBean implements Serializable {
    public static String TAG = ResidentialListBean.class.getName();

    public String msg;
    public String ecode;
    /**
     * Null until set; getData hands back this same list reference, so changes a caller makes to it
     * show up here.
     */
    public List<ResidentialBean> data;

    public List<ResidentialBean> getData() {
        return data;
    }

    public String getEcode() {
        return ecode;
    }

    public String getMsg() {
        return msg;
    }

    public void setData(List<ResidentialBean> data) {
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
