/*
 * A door-opening record for a house: door names, a time value, numeric codes paired with display
 * text for open type, open status and in/out direction, plus card number, picture URL and name. It
 * is Parcelable so it can be placed in Android intents or bundles. writeToParcel, the Parcel
 * constructor and readFromParcel all follow one positional field order, and CREATOR rebuilds
 * instances through the constructor.
 */
package com.eltenor.owner.base.bean.entity.house;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 开门记录
 */
public class HouseOpenDoorRecord implements Parcelable {
    private String dcName;
    private String dname;

    /**
     * A raw long time value, copied with writeLong and readLong and never converted here.
     */
    private long createDate;
    /**
     * A numeric code whose display text sits in openTypeStr; openStatus and ioType follow the same
     * pairing of a code with a text field.
     */
    private int openType;
    private String openTypeStr;

    private int openStatus;
    private String openStatusStr;

    private int ioType;
    private String ioTypeStr;

    private String cardNo;
    private String picUrl;
    private String name;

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

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here defines the parcel layout: the constructor and readFromParcel must read
        // the same types in the same order, or every later field gets a shifted value.
        dest.writeString(this.dcName);
        dest.writeString(this.dname);
        // createDate, openType, openStatus and ioType are primitives, so writeLong and writeInt
        // are used and there is no null case.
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

    public HouseOpenDoorRecord() {
    }

    /**
     * Mirrors writeToParcel field by field; CREATOR.createFromParcel calls it for each record.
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
     * Android uses this to rebuild records from a Parcel; newArray only allocates the array, and
     * every slot starts as null.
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

    /**
     * Refills an existing instance in the same order as writeToParcel and overwrites every field;
     * the parcel's read position must sit at the start of this record's data.
     */
    public void readFromParcel(Parcel parcel) {
        this.dcName = parcel.readString();
        this.dname = parcel.readString();
        this.createDate = parcel.readLong();
        this.openType = parcel.readInt();
        this.openTypeStr = parcel.readString();
        this.openStatus = parcel.readInt();
        this.openStatusStr = parcel.readString();
        this.ioType = parcel.readInt();
        this.ioTypeStr = parcel.readString();
        this.cardNo = parcel.readString();
        this.picUrl = parcel.readString();
        this.name = parcel.readString();
    }
}
