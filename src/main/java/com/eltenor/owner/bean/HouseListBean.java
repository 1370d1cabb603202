/*
 * Serializable response wrapper holding a list of PunitHouse entries plus ecode and msg strings,
 * with public fields and matching accessors.
 */
package com.eltenor.owner.bean;

import com.eltenor.owner.base.architecture.bean.PunitHouse;

import java.io.Serializable;
import java.util.List;

public class HouseListBean implements Serializable {

    /**
     * Taken from the class's runtime name, so it stays correct if the class is moved or renamed.
     */
    public static String TAG = HouseListBean.class.getName();
    public List<PunitHouse> data;
    public String ecode;
    public String msg;

    public List<PunitHouse> getData() {
        return data;
    }

    public String getEcode() {
        return ecode;
    }

    public String getMsg() {
        return msg;
    }

    public void setData(List<PunitHouse> data) {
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
