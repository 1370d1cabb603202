/*
 * Pairs a BLE MAC string with an OpenDoorStatus; the only constructor takes both values, and the
 * setters can replace either later.
 */
package com.eltenor.owner.platform.door.bean;

import java.io.Serializable;

public class OpenDoorResult implements Serializable {

    private String bleMac;
    private OpenDoorStatus openStatus;

    public OpenDoorResult(String bleMac, OpenDoorStatus openStatus) {
        this.bleMac = bleMac;
        this.openStatus = openStatus;
    }

    public String getBleMac() {
        return bleMac;
    }

    public OpenDoorStatus getOpenStatus() {
        return openStatus;
    }

    public void setBleMac(String bleMac) {
        this.bleMac = bleMac;
    }

    public void setOpenStatus(OpenDoorStatus openStatus) {
        this.openStatus = openStatus;
    }
}
