/*
 * Wraps one nullable Integer that tells which link conversion is supported, and passes it between
 * Android components as a Parcelable rebuilt through CREATOR.
 */
package com.eltenor.owner.base.bean.entity.distrib;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 转链类型
 */
public class DistribConvertType implements Parcelable {


    /**
     * 链接支持
     */
    private Integer type;

    public DistribConvertType() {
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Uses writeValue rather than an int write so a null type survives parcelling. The
        // constructor's readValue returns Object, hence the Integer cast there.
        dest.writeValue(this.type);
    }

    protected DistribConvertType(Parcel in) {
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android looks up this field by the exact name CREATOR when it rebuilds instances or typed
     * arrays.
     */
    public static final Parcelable.Creator<DistribConvertType> CREATOR = new Parcelable.Creator<DistribConvertType>() {
        @Override
        public DistribConvertType createFromParcel(Parcel source) {
            return new DistribConvertType(source);
        }

        @Override
        public DistribConvertType[] newArray(int size) {
            return new DistribConvertType[size];
        }
    };
}
