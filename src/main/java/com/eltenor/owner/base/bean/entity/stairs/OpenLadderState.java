/*
 * Serializable record of a device type, open type, door state and BLE MAC address. All four values
 * are set together in the constructor, and each setter can replace one of them. The class gives
 * the three ints no meaning of its own, so callers must agree on their codes elsewhere.
 */
package com.eltenor.owner.base.bean.entity.stairs;

import java.io.Serializable;

public class OpenLadderState implements Serializable {
    private int deviceType;

    private int openType;

    private int doorState;

    private String bleMac;

    /**
     * No default constructor exists, so every instance starts with all four values supplied;
     * bleMac may still be null.
     */
    public OpenLadderState(int deviceType, int openType, int doorState, String bleMac) {
        this.deviceType = deviceType;
        this.openType = openType;
        this.doorState = doorState;
        this.bleMac = bleMac;
    }

    public String getBleMac() {
        return bleMac;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public int getDoorState() {
        return doorState;
    }

    public int getOpenType() {
        return openType;
    }

    public void setBleMac(String bleMac) {
        this.bleMac = bleMac;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setDoorState(int doorState) {
        this.doorState = doorState;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }

    /**
     * The output starts with "OpenDoorState", not the class name, so log searches should use that
     * prefix.
     */
    @Override
    public String toString() {
        return "OpenDoorState{" +
                "deviceType=" + deviceType +
                ", openType=" + openType +
                ", doorState=" + doorState +
                ", bleMac='" + bleMac + '\'' +
                '}';
    }
}
