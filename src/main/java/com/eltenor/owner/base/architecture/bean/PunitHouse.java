/*
 * Serializable and Parcelable record of a house linked to a unit, parsed from JSON by fastjson or
 * Gson with a few keys renamed identically for both libraries. Integer flags are exposed raw and
 * through is-methods that compare them to fixed values. Parceling writes all seventeen fields in
 * an order unlike their declaration order, and the Parcel constructor reads them back in that same
 * order.
 */
package com.eltenor.owner.base.architecture.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PunitHouse implements Serializable, Parcelable {
    public static final int PERMISSION_ALL = 0; // 全部权限
    public static final int PERMISSION_NONE = 1; // 无权限。
    public static final int PERMISSION_ADD = 2; // 增量权限。

    /**
     * A fixed serialVersionUID keeps Java serialization of this class stable across edits;
     * changing it makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 42L;

    /**
     * JSON key "addr" maps to address under both libraries.
     */
    @JSONField(name = "addr")
    @SerializedName("addr")
    private String address;
    private long buId;
    private String burCode;
    private long burId;
    private int callPush;
    /**
     * JSON key "hinfo" maps to houseInfo.
     */
    @JSONField(name = "hinfo")
    @SerializedName("hinfo")
    private String houseInfo;
    private String houseCode;
    private String num;
    private int isCanAddPeople;
    /**
     * JSON key "doorRecord" fills this int; isShowDoorRecord reads it with an inverted meaning.
     */
    @JSONField(name = "doorRecord")
    @SerializedName("doorRecord")
    private int isShowDoorRecord;
    private int isOpenHouseCode;
    private String publicCode;
    private long punitId;
    private String punitName;
    /**
     * Primitive boolean, parceled as a single byte.
     */
    private boolean isSee;
    private String unitKey;
    private int type;

    public String getAddress() {
        return address;
    }

    public long getBuId() {
        return buId;
    }

    public String getBurCode() {
        return burCode;
    }

    public long getBurId() {
        return burId;
    }

    public int getCallPush() {
        return callPush;
    }

    public String getHouseCode() {
        return houseCode;
    }

    public String getHouseInfo() {
        return houseInfo;
    }

    public int getIsCanAddPeople() {
        return isCanAddPeople;
    }

    public int getIsOpenHouseCode() {
        return isOpenHouseCode;
    }

    public boolean getIsSee() {
        return isSee;
    }

    public int getIsShowDoorRecord() {
        return isShowDoorRecord;
    }

    public String getNum() {
        return num;
    }

    public String getPublicCode() {
        return publicCode;
    }

    public long getPunitId() {
        return punitId;
    }

    public String getPunitName() {
        return punitName;
    }

    public int getType() {
        return type;
    }

    public String getUnitKey() {
        return unitKey;
    }

    /**
     * Only exactly 1 gives true; 0, 2 or any other value gives false.
     */
    public boolean isCallPush() {
        return callPush == 1;
    }

    /**
     * A type of 1 marks the master; any other value, including the default 0, gives false.
     */
    public boolean isMaster() {
        return type == 1;
    }

    /**
     * Only exactly 1 gives true, the same rule as isCallPush.
     */
    public boolean isOpenHouseCode() {
        return isOpenHouseCode == 1;
    }

    /**
     * Inverted compared with the other flags: 0, which is also the default when the key is
     * missing, gives true, and any nonzero value gives false.
     */
    public boolean isShowDoorRecord() {
        return isShowDoorRecord == 0;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBuId(long buId) {
        this.buId = buId;
    }

    public void setBurCode(String burCode) {
        this.burCode = burCode;
    }

    public void setBurId(long burId) {
        this.burId = burId;
    }

    public void setCallPush(int callPush) {
        this.callPush = callPush;
    }

    public void setHouseCode(String houseCode) {
        this.houseCode = houseCode;
    }

    public void setHouseInfo(String houseInfo) {
        this.houseInfo = houseInfo;
    }

    public void setIsCanAddPeople(int isCanAddPeople) {
        this.isCanAddPeople = isCanAddPeople;
    }

    public void setIsOpenHouseCode(int isOpenHouseCode) {
        this.isOpenHouseCode = isOpenHouseCode;
    }

    public void setIsSee(boolean isSee) {
        this.isSee = isSee;
    }

    public void setIsShowDoorRecord(int isShowDoorRecord) {
        this.isShowDoorRecord = isShowDoorRecord;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setPublicCode(String publicCode) {
        this.publicCode = publicCode;
    }

    public void setPunitId(long punitId) {
        this.punitId = punitId;
    }

    public void setPunitName(String punitName) {
        this.punitName = punitName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnitKey(String unitKey) {
        this.unitKey = unitKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order differs from declaration order and is a contract with the Parcel constructor;
        // both must change together, or values shift into the wrong fields.
        dest.writeLong(this.punitId);
        dest.writeString(this.punitName);
        dest.writeString(this.unitKey);
        dest.writeLong(this.burId);
        dest.writeString(this.houseInfo);
        dest.writeLong(this.buId);
        dest.writeString(this.address);
        dest.writeString(this.num);
        dest.writeString(this.houseCode);
        // isSee goes out as byte 1 or 0 and is read back as true for any nonzero byte.
        dest.writeByte(this.isSee ? (byte) 1 : (byte) 0);
        dest.writeInt(this.isOpenHouseCode);
        dest.writeInt(this.type);
        dest.writeString(this.burCode);
        dest.writeString(this.publicCode);
        dest.writeInt(this.isCanAddPeople);
        dest.writeInt(this.isShowDoorRecord);
        dest.writeInt(this.callPush);
    }

    public PunitHouse() {
    }

    /**
     * Called by CREATOR; reads the seventeen fields in writeToParcel's order.
     */
    protected PunitHouse(Parcel in) {
        this.punitId = in.readLong();
        this.punitName = in.readString();
        this.unitKey = in.readString();
        this.burId = in.readLong();
        this.houseInfo = in.readString();
        this.buId = in.readLong();
        this.address = in.readString();
        this.num = in.readString();
        this.houseCode = in.readString();
        this.isSee = in.readByte() != 0;
        this.isOpenHouseCode = in.readInt();
        this.type = in.readInt();
        this.burCode = in.readString();
        this.publicCode = in.readString();
        this.isCanAddPeople = in.readInt();
        this.isShowDoorRecord = in.readInt();
        this.callPush = in.readInt();
    }

    /**
     * Lets the platform rebuild PunitHouse instances and typed arrays from a Parcel.
     */
    public static final Parcelable.Creator<PunitHouse> CREATOR = new Parcelable.Creator<PunitHouse>() {
        @Override
        public PunitHouse createFromParcel(Parcel source) {
            return new PunitHouse(source);
        }

        @Override
        public PunitHouse[] newArray(int size) {
            return new PunitHouse[size];
        }
    };
}
