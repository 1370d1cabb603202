/*
 * Carries the same twelve fields as OpenDoorLog as a separate Serializable type. Each field has a
 * getter and a setter that copy the value straight through without validation. Unlike OpenDoorLog,
 * every string here starts as null, bleMac included.
 */
package com.eltenor.owner.base.bean.entity.ble;

import java.io.Serializable;

@SuppressWarnings("unused")
public class OpenLadderLog implements Serializable {

    private String     appVer;//App版本
    /**
     * Has no initializer, so it is null until setBleMac is called, whereas the same field in
     * OpenDoorLog starts as an empty string.
     */
    private String     bleMac;//蓝牙设备mac
    private int        bluePower; //蓝牙信号强弱
    private int        deviceType;//设备类型
    private String     mobile;
    private int        openStatus;//开门状态
    private long       openTime;//开门时间
    private int        openType;//开门方式
    private String     phoneModel;//手机型号
    private String     phoneSysModel;//手机系统
    private String     phoneSysVer;//手机系统版本
    /**
     * Primitive, so it reads 0 until setPunitId is called.
     */
    private long       punitId;

    public String getAppVer() {
        return appVer;
    }

    public String getBleMac() {
        return bleMac;
    }

    public int getBluePower() {
        return bluePower;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public String getMobile() {
        return mobile;
    }

    public int getOpenStatus() {
        return openStatus;
    }

    public long getOpenTime() {
        return openTime;
    }

    public int getOpenType() {
        return openType;
    }

    public String getPhoneModel() {
        return phoneModel;
    }

    public String getPhoneSysModel() {
        return phoneSysModel;
    }

    public String getPhoneSysVer() {
        return phoneSysVer;
    }

    public long getPunitId() {
        return punitId;
    }

    public void setAppVer(String appVer) {
        this.appVer = appVer;
    }

    public void setBleMac(String bleMac) {
        this.bleMac = bleMac;
    }

    public void setBluePower(int bluePower) {
        this.bluePower = bluePower;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOpenStatus(int openStatus) {
        this.openStatus = openStatus;
    }

    public void setOpenTime(long openTime) {
        this.openTime = openTime;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public void setPhoneSysModel(String phoneSysModel) {
        this.phoneSysModel = phoneSysModel;
    }

    public void setPhoneSysVer(String phoneSysVer) {
        this.phoneSysVer = phoneSysVer;
    }

    public void setPunitId(long punitId) {
        this.punitId = punitId;
    }

    /**
     * The text starts with the label OpenDoorLog{ and lists the fields in the same order as that
     * class, so log lines from the two types look alike.
     */
    @Override
    public String toString() {
        return "OpenDoorLog{" + "punitId=" + punitId + ", mobile='" + mobile + '\'' + ", "
                + "appVer='" + appVer + '\'' + ", phoneModel='" + phoneModel + '\'' + ", "
                + "phoneSysModel='" + phoneSysModel + '\'' + ", bleMac='" + bleMac + '\'' + ", "
                + "bluePower=" + bluePower + ", openStatus=" + openStatus + ", deviceType=" + deviceType + ", "
                + "openType=" + openType + ", openTime=" + openTime + '}';
    }
}
