/*
 * Holds a bur id, name and code as a plain bean. burId is a primitive long, so an unset id reads
 * as 0.
 */
package com.eltenor.owner.base.bean.entity.house;

public class RoomBean {
    public static String TAG = RoomBean.class.getName();

    private long burId;
    private String burName;
    private String burCode;

    public long getBurId() {
        return burId;
    }

    public String getBurName() {
        return burName;
    }

    public void setBurId(long burId) {
        this.burId = burId;
    }

    public void setBurName(String burName) {
        this.burName = burName;
    }
}
