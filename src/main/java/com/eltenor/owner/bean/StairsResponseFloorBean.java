/*
 * Holds one selectable entry of a unit's list: an id, a display name, two MAC strings, a serial
 * number and a selection flag, all private with accessors.
 */
package com.eltenor.owner.bean;

import java.io.Serializable;

public class StairsResponseFloorBean implements Serializable {

    private long id;
    private String dname;
    private String bleMac;
    private String deviceBleMac;
    private String sn;
    /**
     * Starts false on construction and changes only through setSelected, since the field is
     * private.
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

    /**
     * The parameter is named selected, so the unqualified assignment to isSelected needs no this.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
