/*
 * Records one door or gate opening attempt for logging: who tried (mobile, punitId), from which
 * app and phone, over which channel, with which Bluetooth device and signal, and whether it
 * worked. Callers fill it through the setters and read it back through the getters, and toString
 * gives a one-line dump of the record.
 */
package com.eltenor.owner.bean;

import java.io.Serializable;

public class OpenDoorLog implements Serializable {
    private String appVer;       //应用版本
    /**
     * bleMac starts as an empty string rather than null, so getBleMac returns null only after
     * setBleMac is called with null.
     */
    private String bleMac = "";        //蓝牙MAC地址
    private int bluePower;            //蓝牙信号强度
    /**
     * None of the coded ints (deviceType, openStatus, openType) is checked against its listed
     * values, and an unset one reads as 0, which matches none of them.
     */
    private int deviceType;        //1车闸，2门楼
    private String mobile;         //手机号
    private int openStatus;        //开门状态 1成功 2失败
    /**
     * openTime is a raw long; its unit is not fixed here and is whatever the caller stores.
     */
    private long openTime;         //开门时间
    private int openType;          //1蓝牙,2网络
    private String phoneModel;   //手机型号
    private String phoneSysModel;  //手机系统型号
    private String phoneSysVer;      //手机系统版本
    private long punitId;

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

    public void setBleMac(String bleAddress) {
        this.bleMac = bleAddress;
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

    /**
     * The parameter name differs from the field, but the value is stored unchanged as openStatus.
     */
    public void setOpenStatus(int openResult) {
        this.openStatus = openResult;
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
     * Omits phoneSysVer; every other field is printed, with Strings quoted and numbers bare.
     */
    @Override
    public String toString() {
        return "OpenDoorLog{" +
                "punitId=" + punitId +
                ", mobile='" + mobile + '\'' +
                ", appVer='" + appVer + '\'' +
                ", phoneModel='" + phoneModel + '\'' +
                ", phoneSysModel='" + phoneSysModel + '\'' +
                ", bleMac='" + bleMac + '\'' +
                ", bluePower=" + bluePower +
                ", openStatus=" + openStatus +
                ", deviceType=" + deviceType +
                ", openType=" + openType +
                ", openTime=" + openTime +
                '}';
    }
}
