/*
 * Wraps a list of RoomBean items with a message and an error code, matching the other list replies
 * field for field.
 */
package com.eltenor.owner.bean;

import java.io.Serializable;
import java.util.List;

public class RoomListBean implements Serializable {
    public static String TAG = RoomListBean.class.getName();

    public String msg;
    public String ecode;
    /**
     * Elements are RoomBean section entities; the field stays null until setData or a direct
     * assignment fills it.
     */
    public List<RoomBean> data;

    public List<RoomBean> getData() {
        return data;
    }

    public String getEcode() {
        return ecode;
    }

    public String getMsg() {
        return msg;
    }

    public void setData(List<RoomBean> data) {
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
