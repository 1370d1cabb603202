/*
 * Plain data holder for a house record, with string fields and one nullable Long id, that Android
 * can pass between components through a Parcel. writeToParcel and the Parcel constructor handle
 * the same twelve fields in the same order, and CREATOR ties that constructor to the platform's
 * unparceling.
 */
package com.eltenor.owner.base.architecture.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class House implements Parcelable {

    private String addr;
    private String buId;
    private String burCode;
    private String burId;
    private String hinfo;
    private String houseCode;
    private String isOpenHouseCode;
    private String num;
    private Long punitId;
    private String punitName;
    private String type;
    private String pname;

    public House() {
    }

    public String getAddr() {
        return addr;
    }

    public String getBuId() {
        return buId;
    }

    public String getBurCode() {
        return burCode;
    }

    public String getBurId() {
        return burId;
    }

    public String getHinfo() {
        return hinfo;
    }

    public String getHouseCode() {
        return houseCode;
    }

    public String getIsOpenHouseCode() {
        return isOpenHouseCode;
    }

    public String getNum() {
        return num;
    }

    public String getPname() {
        return pname;
    }

    public Long getPunitId() {
        return punitId;
    }

    public String getPunitName() {
        return punitName;
    }

    public String getType() {
        return type;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setBuId(String buId) {
        this.buId = buId;
    }

    public void setBurCode(String burCode) {
        this.burCode = burCode;
    }

    public void setBurId(String burId) {
        this.burId = burId;
    }

    public void setHinfo(String hinfo) {
        this.hinfo = hinfo;
    }

    public void setHouseCode(String houseCode) {
        this.houseCode = houseCode;
    }

    public void setIsOpenHouseCode(String isOpenHouseCode) {
        this.isOpenHouseCode = isOpenHouseCode;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public void setPunitId(Long punitId) {
        this.punitId = punitId;
    }

    public void setPunitName(String punitName) {
        this.punitName = punitName;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is a wire contract: the Parcel constructor reads the fields back in exactly
        // this sequence, so adding, removing or reordering a field here needs the same change
        // there, or values land in the wrong fields.
        dest.writeString(this.addr);
        dest.writeString(this.buId);
        dest.writeString(this.burCode);
        dest.writeString(this.burId);
        dest.writeString(this.hinfo);
        dest.writeString(this.houseCode);
        dest.writeString(this.isOpenHouseCode);
        dest.writeString(this.num);
        // writeValue, unlike writeLong, records a type tag and so accepts a null punitId; the
        // constructor reads it back with readValue.
        dest.writeValue(this.punitId);
        dest.writeString(this.punitName);
        dest.writeString(this.type);
        dest.writeString(this.pname);
    }

    /**
     * Called by CREATOR; reads each field in the order writeToParcel wrote it.
     */
    protected House(Parcel in) {
        this.addr = in.readString();
        this.buId = in.readString();
        this.burCode = in.readString();
        this.burId = in.readString();
        this.hinfo = in.readString();
        this.houseCode = in.readString();
        this.isOpenHouseCode = in.readString();
        this.num = in.readString();
        // readValue returns what writeValue stored, a Long or null, so a null punitId comes back
        // as null.
        this.punitId = (Long) in.readValue(Long.class.getClassLoader());
        this.punitName = in.readString();
        this.type = in.readString();
        this.pname = in.readString();
    }

    /**
     * Parcelable requires this field: the platform uses it to rebuild House instances and typed
     * arrays from a Parcel.
     */
    public static final Parcelable.Creator<House> CREATOR = new Parcelable.Creator<House>() {
        @Override
        public House createFromParcel(Parcel source) {
            return new House(source);
        }

        @Override
        public House[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new House[size];
        }
    };
}
