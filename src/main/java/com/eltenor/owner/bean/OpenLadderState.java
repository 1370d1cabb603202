/*
 * Carries one opening result (device type, open channel, door state and Bluetooth MAC), set
 * together by the only constructor and changeable afterwards through setters.
 */
package com.eltenor.owner.bean;

import java.io.Serializable;

public class OpenLadderState implements Serializable {
    private int deviceType;            //门楼:2，车闸:1
    private int openType;           //1蓝牙开梯，2网络开梯
    private int doorState;       //1表示开门成功，2表示开门失败
    private String bleMac ;

    /**
     * The sole constructor takes all four values, so the class has no no-argument constructor; the
     * ints are stored without checking them against the listed codes.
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
     * Labels its output OpenDoorState and prints all four fields.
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
