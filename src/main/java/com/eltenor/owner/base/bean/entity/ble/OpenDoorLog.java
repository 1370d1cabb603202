/*
 * Holds one record of a Bluetooth door-open attempt: the account (punitId, mobile), the app and
 * phone that made it, the device reached and its signal, and the status, method and time of the
 * opening. Callers fill it field by field through setters and read it back through getters, and
 * nothing is checked or converted on the way. Being Serializable, a whole record can go through
 * Java object serialization. toString lists every field in one line for logging.
 */
package com.eltenor.owner.base.bean.entity.ble;

import java.io.Serializable;

@SuppressWarnings("unused")
public class OpenDoorLog implements Serializable {

    /**
     * Primitive, so it stays 0 until setPunitId is called. The same holds for every int and long
     * field below.
     */
    private long                     punitId;
    private String                   mobile;
    private String appVer;//App版本
    private String phoneModel;//手机型号
    private String phoneSysModel;//手机系统
    private String phoneSysVer;//手机系统版本
    /**
     * This is the only field with an initializer, so an unset MAC prints as bleMac='' rather than
     * 'null'. setBleMac still stores whatever it is given, null included.
     */
    private String           bleMac     = "";//蓝牙设备mac
    private int                      bluePower; //蓝牙信号强弱
    private int                  openStatus;//开门状态
    private int                     deviceType;//设备类型
    private int                      openType;//开门方式
    private long                   openTime;//开门时间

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

    @SuppressWarnings("unused")
    public long getPunitId() {
        return punitId;
    }

    @SuppressWarnings("unused")
    public void setAppVer(String appVer) {
        this.appVer = appVer;
    }

    @SuppressWarnings("unused")
    public void setBleMac(String bleMac) {
        this.bleMac = bleMac;
    }


    @SuppressWarnings("unused")
    public void setBluePower(int bluePower) {
        this.bluePower = bluePower;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    @SuppressWarnings("unused")
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    @SuppressWarnings("unused")
    public void setOpenStatus(int openStatus) {
        this.openStatus = openStatus;
    }

    @SuppressWarnings("unused")
    public void setOpenTime(long openTime) {
        this.openTime = openTime;
    }

    @SuppressWarnings("unused")
    public void setOpenType(int openType) {
        this.openType = openType;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    @SuppressWarnings("unused")
    public void setPhoneSysModel(String phoneSysModel) {
        this.phoneSysModel = phoneSysModel;
    }

    @SuppressWarnings("unused")
    public void setPhoneSysVer(String phoneSysVer) {
        this.phoneSysVer = phoneSysVer;
    }

    public void setPunitId(long punitId) {
        this.punitId = punitId;
    }

    /**
     * String fields are wrapped in single quotes and numbers are printed bare. A string field left
     * unset shows as 'null', except bleMac.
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
