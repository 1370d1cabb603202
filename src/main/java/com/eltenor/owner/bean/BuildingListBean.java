/*
 * Wraps a building list reply: error code, message, and a list of BuildingBean, reachable both as
 * public fields and through getters and setters.
 */
package com.eltenor.owner.bean;

import java.io.Serializable;
import java.util.List;

public class BuildingListBean implements Serializable {
    /**
     * Public, static and not final, so any code can reassign this tag; it starts as the fully
     * qualified class name.
     */
    public static String TAG = BuildingListBean.class.getName();


    /**
     * data : [{"buId":"2865","buName":"52"},{"buId":"5525","buName":"266栋"},{"buId":"2921","buName":"5栋"}]
     * ecode : 0
     * msg : 查询成功
     */

    public String ecode;
    public String msg;
    public List<BuildingBean> data;

    public List<BuildingBean> getData() {
        return data;
    }

    public String getEcode() {
        return ecode;
    }

    public String getMsg() {
        return msg;
    }

    public void setData(List<BuildingBean> data) {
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
