/*
 * One floor in a stair's dlist. It carries two BLE MAC strings, a display name, an id and a serial
 * number, plus a selection flag. The flag is kept alongside the response data and defaults to
 * false.
 */
package com.eltenor.owner.base.bean.entity.stairs;

import java.io.Serializable;

/**
 * 公共梯楼层信息
 */
public class StairsResponseFloorBean implements Serializable {

    /**
     * bleMac and deviceBleMac are stored separately; nothing here links or checks them against
     * each other.
     */
    private String bleMac;
    private String deviceBleMac;
    private String dname;//楼层名称
    /**
     * A primitive long, so a missing id reads as 0.
     */
    private long id;//楼层ID
    private String sn;

    /**
     * Defaults to false and changes only through setSelected.
     */
    private boolean isSelected;

    public String getBleMac() {
        return bleMac;
    }

    public String getDeviceBleMac() {
        return deviceBleMac;
    }

    public String getDname() {
        return dname;
    }

    public long getId() {
        return id;
    }

    public String getSn() {
        return sn;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setBleMac(String bleMac) {
        this.bleMac = bleMac;
    }

    public void setDeviceBleMac(String deviceBleMac) {
        this.deviceBleMac = deviceBleMac;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
