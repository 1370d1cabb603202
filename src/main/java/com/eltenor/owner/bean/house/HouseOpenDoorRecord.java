/*
 * Carries one door-opening record as a plain bean that Android components can pass to each other
 * as a Parcelable. Each int code (openType, openStatus, ioType) sits beside a String field of the
 * same name plus Str. The parcel form is a fixed sequence of twelve values, and writeToParcel,
 * readFromParcel and the Parcel constructor must all follow it in the same order.
 */
package com.eltenor.owner.bean.house;

import android.os.Parcel;
import android.os.Parcelable;

public class HouseOpenDoorRecord implements Parcelable {

    private String dcName;
    private String dname;
    /**
     * Held as a raw long with no unit or formatting applied in this class, so callers decide how
     * to read and render it.
     */
    private long createDate;
    private int openType;
    private String openTypeStr;
    private int openStatus;
    private String openStatusStr;
    private int ioType;
    private String ioTypeStr;
    private String cardNo;
    private String picUrl;
    private String name;

    public HouseOpenDoorRecord() {
    }

    public String getCardNo() {
        return cardNo;
    }

    public long getCreateDate() {
        return createDate;
    }

    public String getDcName() {
        return dcName;
    }

    public String getDname() {
        return dname;
    }

    public int getIoType() {
        return ioType;
    }

    public String getIoTypeStr() {
        return ioTypeStr;
    }

    public String getName() {
        return name;
    }

    public int getOpenStatus() {
        return openStatus;
    }

    public String getOpenStatusStr() {
        return openStatusStr;
    }

    public int getOpenType() {
        return openType;
    }

    public String getOpenTypeStr() {
        return openTypeStr;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setDcName(String dcName) {
        this.dcName = dcName;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }

    public void setIoType(int ioType) {
        this.ioType = ioType;
    }

    public void setIoTypeStr(String ioTypeStr) {
        this.ioTypeStr = ioTypeStr;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpenStatus(int openStatus) {
        this.openStatus = openStatus;
    }

    public void setOpenStatusStr(String openStatusStr) {
        this.openStatusStr = openStatusStr;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }

    public void setOpenTypeStr(String openTypeStr) {
        this.openTypeStr = openTypeStr;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings and primitives are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel format: dcName, dname, createDate, openType, openTypeStr,
        // openStatus, openStatusStr, ioType, ioTypeStr, cardNo, picUrl, name. Adding, removing or
        // reordering a field means changing both readers along with this writer, or values shift
        // into the wrong fields.
        dest.writeString(this.dcName);
        dest.writeString(this.dname);
        dest.writeLong(this.createDate);
        dest.writeInt(this.openType);
        dest.writeString(this.openTypeStr);
        dest.writeInt(this.openStatus);
        dest.writeString(this.openStatusStr);
        dest.writeInt(this.ioType);
        dest.writeString(this.ioTypeStr);
        dest.writeString(this.cardNo);
        dest.writeString(this.picUrl);
        dest.writeString(this.name);
    }

    /**
     * Refills an existing instance in the same order as writeToParcel. It reads from the parcel's
     * current position, so it must start where a matching write began.
     */
    public void readFromParcel(Parcel source) {
        this.dcName = source.readString();
        this.dname = source.readString();
        this.createDate = source.readLong();
        this.openType = source.readInt();
        this.openTypeStr = source.readString();
        this.openStatus = source.readInt();
        this.openStatusStr = source.readString();
        this.ioType = source.readInt();
        this.ioTypeStr = source.readString();
        this.cardNo = source.readString();
        this.picUrl = source.readString();
        this.name = source.readString();
    }

    /**
     * Called by CREATOR. It repeats readFromParcel's read sequence field for field, so the two
     * must be kept identical.
     */
    protected HouseOpenDoorRecord(Parcel in) {
        this.dcName = in.readString();
        this.dname = in.readString();
        this.createDate = in.readLong();
        this.openType = in.readInt();
        this.openTypeStr = in.readString();
        this.openStatus = in.readInt();
        this.openStatusStr = in.readString();
        this.ioType = in.readInt();
        this.ioTypeStr = in.readString();
        this.cardNo = in.readString();
        this.picUrl = in.readString();
        this.name = in.readString();
    }

    /**
     * Required by Parcelable. createFromParcel delegates to the Parcel constructor, and newArray
     * returns an array of the given size filled with nulls.
     */
    public static final Parcelable.Creator<HouseOpenDoorRecord> CREATOR = new Parcelable.Creator<HouseOpenDoorRecord>() {
        @Override
        public HouseOpenDoorRecord createFromParcel(Parcel source) {
            return new HouseOpenDoorRecord(source);
        }

        @Override
        public HouseOpenDoorRecord[] newArray(int size) {
            return new HouseOpenDoorRecord[size];
        }
    };
}
