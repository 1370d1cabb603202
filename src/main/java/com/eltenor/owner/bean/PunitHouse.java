/*
 * Serializable data holder for one house entry, filled by JSON parsing with either Gson or
 * fastjson. The annotated fields read the wire keys doorRecord, addr and hinfo instead of their
 * field names, and both libraries carry the same key, so either one maps the same payload. Besides
 * plain getters and setters, three methods turn integer fields into booleans, and the door-record
 * and house-code flags use opposite conventions for which value means true.
 */
package com.eltenor.owner.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PunitHouse implements Serializable {

    private static final long serialVersionUID = 42L;
    public static final int PERMISSION_NONE = 1;
    public static final int PERMISSION_ADD = 2;
    public static final int PERMISSION_ALL = 0;
    private long buId;
    private String num;
    private int type;
    private long punitId;
    private long burId;
    /**
     * The JSON key is doorRecord; both annotations name it so Gson and fastjson agree on it.
     */
    @SerializedName("doorRecord")
    @JSONField(name = "doorRecord")
    private int isShowDoorRecord;
    private String houseCode;
    private boolean isSee;
    private String burCode;
    private int isCanAddPeople;
    private String punitName;
    private int isOpenHouseCode;
    private String publicCode;
    @SerializedName(value = "addr")
    @JSONField(name = "addr")
    private String address;
    @SerializedName(value = "hinfo")
    @JSONField(name = "hinfo")
    private String houseInfo;

    public long getBuId() {
        return buId;
    }

    /**
     * Only type 1 counts as master; any other value, including the default 0, gives false.
     */
    public boolean isMaster() {
        return type == 1;
    }

    public long getPunitId() {
        return punitId;
    }

    public String getAddress() {
        return address;
    }

    public String getPunitName() {
        return punitName;
    }

    /**
     * Inverted sense: a raw value of 0, which is also the default when nothing sets the field,
     * means show; any other value means hide.
     */
    public boolean isShowDoorRecord() {
        return isShowDoorRecord == 0;
    }

    public String getHouseInfo() {
        return houseInfo;
    }

    public String getHouseCode() {
        return houseCode;
    }

    public long getBurId() {
        return burId;
    }

    public boolean getIsSee() {
        return isSee;
    }

    /**
     * Unlike isShowDoorRecord, here 1 means open; 0 or any other value means closed.
     */
    public boolean openHouseCode() {
        return isOpenHouseCode == 1;
    }

    public String getPublicCode() {
        return publicCode;
    }

    public String getBurCode() {
        return burCode;
    }

    public String getNum() {
        return num;
    }

    public int getIsCanAddPeople() {
        return isCanAddPeople;
    }

    public int getIsOpenHouseCode() {
        return isOpenHouseCode;
    }

    /**
     * Raw integer as stored, kept for serialization; isShowDoorRecord gives its meaning.
     */
    public int getIsShowDoorRecord() {
        return isShowDoorRecord;
    }

    public int getType() {
        return type;
    }

    public void setBuId(long buId) {
        this.buId = buId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setHouseInfo(String houseInfo) {
        this.houseInfo = houseInfo;
    }

    public void setHouseCode(String houseCode) {
        this.houseCode = houseCode;
    }

    public void setBurId(long burId) {
        this.burId = burId;
    }

    public void setIsSee(boolean isSee) {
        this.isSee = isSee;
    }

    public void setIsOpenHouseCode(int isOpenHouseCode) {
        this.isOpenHouseCode = isOpenHouseCode;
    }

    public void setPublicCode(String publicCode) {
        this.publicCode = publicCode;
    }

    public void setBurCode(String burCode) {
        this.burCode = burCode;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setIsCanAddPeople(int isCanAddPeople) {
        this.isCanAddPeople = isCanAddPeople;
    }

    public void setIsShowDoorRecord(int isShowDoorRecord) {
        this.isShowDoorRecord = isShowDoorRecord;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPunitId(long punitId) {
        this.punitId = punitId;
    }

    public void setPunitName(String punitName) {
        this.punitName = punitName;
    }
}
