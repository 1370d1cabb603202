/*
 * Serializable response wrapper holding a list of HouseMember entries plus ecode and msg strings.
 * Unlike the other list wrappers here, its fields are private, so access goes only through the
 * accessors.
 */
package com.eltenor.owner.bean;

import com.eltenor.owner.bean.house.HouseMember;

import java.io.Serializable;
import java.util.List;

public class HouseMemberListBean implements Serializable {

    public static String TAG = HouseMemberListBean.class.getName();
    private List<HouseMember> data;
    private String ecode;
    private String msg;

    public List<HouseMember> getData() {
        return data;
    }

    public String getEcode() {
        return ecode;
    }

    public String getMsg() {
        return msg;
    }

    public void setData(List<HouseMember> data) {
        this.data = data;
    }

    public void setEcode(String ecode) {
        this.ecode = ecode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }


    /**
     * The list renders as [e1, e2] using each element's own toString, and a null list prints as
     * null.
     */
    @Override
    public String toString() {
        return "HouseMemberListBean{" +
                "msg='" + msg + '\'' +
                ", ecode='" + ecode + '\'' +
                ", data=" + data +
                '}';
    }
}
