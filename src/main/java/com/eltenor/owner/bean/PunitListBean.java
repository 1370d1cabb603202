/*
 * Response wrapper carrying msg, ecode and a list of Punit entities. These are public fields, also
 * reached through getters and setters that read and write the same fields.
 */
package com.eltenor.owner.bean;

import com.eltenor.owner.base.db.entity.Punit;

import java.io.Serializable;
import java.util.List;

public class PunitListBean implements Serializable {
    /**
     * Initialized at class load to the fully qualified name com.eltenor.owner.bean.PunitListBean.
     */
    public static String TAG = PunitListBean.class.getName();
    public String msg;
    public String ecode;
    public List<Punit> data;

    public List<Punit> getData() {
        return data;
    }

    public String getEcode() {
        return ecode;
    }

    public String getMsg() {
        return msg;
    }


    public void setData(List<Punit> data) {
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
        return "PunitListBean{" +
                "msg='" + msg + '\'' +
                ", ecode='" + ecode + '\'' +
                ", data=" + data +
                '}';
    }



}
