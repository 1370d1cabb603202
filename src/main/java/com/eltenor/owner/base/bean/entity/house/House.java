/*
 * Describes one house the user is linked to: address, building and room ids and codes, community
 * id and name, status, and a preformatted location. It can pass between Android components as a
 * Parcelable, through writeToParcel and the Parcel constructor that CREATOR calls, or through
 * plain Java serialization. The parcel format is positional, so writeToParcel and House(Parcel)
 * must handle the same fields in the same order. A new field has to be added at the matching
 * position in both methods, or every later field is read from the wrong slot.
 */
package com.eltenor.owner.base.bean.entity.house;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 房屋信息
 */
public class House implements Parcelable, Serializable {
    private String addr; // 地址
    private int buId; // 楼栋ID
    private String burCode; // 房间code
    private int burId; // 房间ID
    private String hinfo; // 其他房屋信息
    private String houseCode;
    private String isOpenHouseCode;// 房屋是否开通

    private String num; // 房间编号
    /**
     * A boxed Long, so a missing community id stays null instead of becoming 0; this is why it is
     * parceled with writeValue rather than writeLong.
     */
    private Long punitId; // 小区ID
    private String punitName; // 小区名字
    private String type; // 房屋状态

    private String pname; // 房间封装好的所在位置


    public String getAddr() {
        return addr;
    }

    public int getBuId() {
        return buId;
    }

    public String getBurCode() {
        return burCode;
    }

    public int getBurId() {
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

    public void setBuId(int buId) {
        this.buId = buId;
    }

    public void setBurCode(String burCode) {
        this.burCode = burCode;
    }

    public void setBurId(int burId) {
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
     * No file descriptors are written, so no special content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.addr);
        dest.writeInt(this.buId);
        dest.writeString(this.burCode);
        dest.writeInt(this.burId);
        dest.writeString(this.hinfo);
        dest.writeString(this.houseCode);
        dest.writeString(this.isOpenHouseCode);
        dest.writeString(this.num);
        // writeValue writes a type tag before the value, which lets a null punitId survive the
        // round trip; writeLong would fail on unboxing null.
        dest.writeValue(this.punitId);
        dest.writeString(this.punitName);
        dest.writeString(this.type);
        dest.writeString(this.pname);
    }

    public House() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; buId and burId are read with
     * readInt because they were written as ints.
     */
    protected House(Parcel in) {
        this.addr = in.readString();
        this.buId = in.readInt();
        this.burCode = in.readString();
        this.burId = in.readInt();
        this.hinfo = in.readString();
        this.houseCode = in.readString();
        this.isOpenHouseCode = in.readString();
        this.num = in.readString();
        // readValue returns null when null was written, and the cast to Long matches the tag
        // written by writeValue for this field.
        this.punitId = (Long) in.readValue(Long.class.getClassLoader());
        this.punitName = in.readString();
        this.type = in.readString();
        this.pname = in.readString();
    }

    /**
     * Android uses this to rebuild House objects from a Parcel; newArray only allocates the array,
     * and every slot starts as null.
     */
    public static final Parcelable.Creator<House> CREATOR = new Parcelable.Creator<House>() {
        @Override
        public House createFromParcel(Parcel source) {
            return new House(source);
        }

        @Override
        public House[] newArray(int size) {
            return new House[size];
        }
    };
}
