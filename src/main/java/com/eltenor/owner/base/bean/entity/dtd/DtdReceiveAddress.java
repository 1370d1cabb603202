/*
 * Represents a chosen delivery address in one of two forms: a standing address given only by
 * burName, or a picked site carrying both burId and burName. The chooseBur flag tells the two
 * forms apart, and the two public constructors set it to match. The object crosses Android
 * components as a Parcelable, writing the flag, the id and the name in one order that the Parcel
 * constructor reads back.
 */
package com.eltenor.owner.base.bean.entity.dtd;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *   @desc    : 收货地址
 */

public class DtdReceiveAddress implements Parcelable {
    private boolean chooseBur;//false是常驻地址，true是选中的选址地
    private Long burId;// 选址id
    private String burName;

    // 常驻地址
    public DtdReceiveAddress(String burName) {
        this.burName = burName;
        chooseBur = false;
    }

    // 选址
    public DtdReceiveAddress(Long burId, String burName) {
        this.burId = burId;
        this.burName = burName;
        this.chooseBur = true;
    }

    public Long getBurId() {
        return burId;
    }

    public String getBurName() {
        return burName;
    }

    public boolean isChooseBur() {
        return chooseBur;
    }

    public void setBurId(Long burId) {
        this.burId = burId;
    }

    public void setBurName(String burName) {
        this.burName = burName;
    }

    public void setChooseBur(boolean chooseBur) {
        this.chooseBur = chooseBur;
    }

    public static final Creator<DtdReceiveAddress> CREATOR = new Creator<DtdReceiveAddress>() {
        @Override
        public DtdReceiveAddress createFromParcel(Parcel source) {
            return new DtdReceiveAddress(source);
        }

        @Override
        public DtdReceiveAddress[] newArray(int size) {
            return new DtdReceiveAddress[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Leaves chooseBur false and both burId and burName null.
     */
    public DtdReceiveAddress() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean travels as one byte, 1 for true and 0 for false; reading treats any non-zero
        // byte as true.
        dest.writeByte(this.chooseBur ? (byte) 1 : (byte) 0);
        dest.writeValue(this.burId);
        dest.writeString(this.burName);
    }

    protected DtdReceiveAddress(Parcel in) {
        this.chooseBur = in.readByte() != 0;
        this.burId = (Long) in.readValue(Long.class.getClassLoader());
        this.burName = in.readString();
    }
}
