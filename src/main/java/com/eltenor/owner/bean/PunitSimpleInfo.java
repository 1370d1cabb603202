/*
 * Holds a community's id, name and address and implements Parcelable. writeToParcel, the Parcel
 * constructor and readFromParcel all use the same order: id, then name, then address. The name
 * field maps to the JSON key unitName for both fastjson and Gson.
 */
package com.eltenor.owner.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

public class PunitSimpleInfo implements Parcelable {
    /**
     * Boxed Long, written with writeValue and read with readValue, so a null id survives the
     * Parcel round trip.
     */
    private Long punitId;
    @JSONField(name = "unitName")
    @SerializedName(value = "unitName")
    private String punitName;
    private String addr;

    public String getAddr() {
        return addr;
    }

    public Long getPunitId() {
        return punitId;
    }

    public String getPunitName() {
        return punitName;
    }

    /**
     * Refills an existing instance from a Parcel and must keep the order writeToParcel uses, as
     * the constructor does.
     */
    public void readFromParcel(Parcel src) {
        punitId = (Long) src.readValue(Long.class.getClassLoader());
        punitName = src.readString();
        addr = src.readString();
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setPunitId(Long punitId) {
        this.punitId = punitId;
    }

    public void setPunitName(String punitName) {
        this.punitName = punitName;
    }

    @Override
    public int describeContents() {

        return 0;

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeValue(this.punitId);
        dest.writeString(this.punitName);
        dest.writeString(this.addr);

    }


    public static final Parcelable.Creator<PunitSimpleInfo> CREATOR = new Parcelable.Creator<PunitSimpleInfo>() {

        @Override
        public PunitSimpleInfo createFromParcel(Parcel source) {

            return new PunitSimpleInfo(source);

        }

        @Override
        public PunitSimpleInfo[] newArray(int size) {

            return new PunitSimpleInfo[size];

        }

    };

    protected PunitSimpleInfo(Parcel in) {
        this.punitId = (Long) in.readValue(Long.class.getClassLoader());
        this.punitName = in.readString();
        this.addr = in.readString();

    }

    public PunitSimpleInfo() {
    }
}
