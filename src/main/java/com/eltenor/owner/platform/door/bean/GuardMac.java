/*
 * Carries one door-access device record as mutable fields with plain getters and setters and no
 * other logic; ChoiceGuardAdapter fills each list row from dcn, buName and dname. Because the
 * class is Serializable, every field type added here must also be serializable.
 */
package com.eltenor.owner.platform.door.bean;

import java.io.Serializable;

public class GuardMac implements Serializable {
    private String buName;
    private String dcName;
    private String dcn;
    private String deviceId;
    private String deviceName;
    /**
     * Starts as an empty string, not null. ChoiceGuardAdapter treats null, empty and the literal
     * text "null" alike as absent and then shows buName in its place.
     */
    private String dname="";
    private String dtype;
    /**
     * Primitive, so it reads 0 until set, while the boxed id and mun read null until set.
     */
    private int HobotType;
    private Long id;
    private Integer mun;
    private String sn;
    private String yzxUserId;

    public String getBuName() {
        return this.buName;
    }

    public String getDcName() {
        return this.dcName;
    }

    public String getDcn() {
        return this.dcn;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    public String getDname() {
        return this.dname;
    }

    public String getDtype() {
        return this.dtype;
    }

    public int getHobotType() {
        return this.HobotType;
    }

    public Long getId() {
        return this.id;
    }

    public Integer getMun() {
        return this.mun;
    }

    public String getSn() {
        return this.sn;
    }

    public String getYzxUserId() {
        return this.yzxUserId;
    }

    public void setBuName(String str) {
        this.buName = str;
    }

    public void setDcName(String str) {
        this.dcName = str;
    }

    public void setDcn(String str) {
        this.dcn = str;
    }

    public void setDeviceId(String str) {
        this.deviceId = str;
    }

    public void setDeviceName(String str) {
        this.deviceName = str;
    }

    public void setDname(String str) {
        this.dname = str;
    }

    public void setDtype(String str) {
        this.dtype = str;
    }

    public void setHobotType(int i) {
        this.HobotType = i;
    }

    public void setId(Long l) {
        this.id = l;
    }

    public void setMun(Integer num) {
        this.mun = num;
    }

    public void setSn(String str) {
        this.sn = str;
    }

    public void setYzxUserId(String str) {
        this.yzxUserId = str;
    }
}
