/*
 * Holds one bike charging device record and lets it pass between Android components as a
 * Parcelable. The record covers ids, name, company, serial number and code, remark, address, link,
 * and counts of free and faulty ports. A Parcel stores values by position only, so writeToParcel
 * and the Parcel constructor must handle the fields in exactly the same order. Android uses
 * CREATOR to rebuild instances from a Parcel.
 */
package com.eltenor.owner.base.bean.entity.bikecharge;

import android.os.Parcel;
import android.os.Parcelable;

public class BikeChargeDevice implements Parcelable {
    private String addr;    // 地址
    /**
     * The port counts are boxed Integers so they can be null. writeValue and readValue keep that
     * null across the parcel, which an int-only write could not.
     */
    private Integer cnum;   // 空闲端口
    private String code;    // 编码
    private String csName;  // 公司
    private Integer fnum;   // 故障端口
    /**
     * id and punitId are boxed Longs for the same reason, and they also go through writeValue and
     * readValue.
     */
    private Long id;
    private String link;    // 链接
    private String name;    // 名称
    private Long punitId;
    private String remark;  // 备注
    private String sn;      // SN

    /**
     * Leaves every field null, so each getter may return null until the matching setter is called.
     */
    public BikeChargeDevice() {
    }

    public String getAddr() {
        return addr;
    }

    public Integer getCnum() {
        return cnum;
    }

    public String getCode() {
        return code;
    }

    public String getCsName() {
        return csName;
    }

    public Integer getFnum() {
        return fnum;
    }

    public Long getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public Long getPunitId() {
        return punitId;
    }

    public String getRemark() {
        return remark;
    }

    public String getSn() {
        return sn;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setCnum(Integer cnum) {
        this.cnum = cnum;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCsName(String csName) {
        this.csName = csName;
    }

    public void setFnum(Integer fnum) {
        this.fnum = fnum;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPunitId(Long punitId) {
        this.punitId = punitId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }


    @Override
    public int describeContents() {
        // None of the fields is a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is id, punitId, the seven strings, then fnum and cnum. This differs from
        // the field declaration order. The constructor below must read in exactly this order, or
        // every later value lands in the wrong field.
        dest.writeValue(this.id);
        dest.writeValue(this.punitId);
        dest.writeString(this.name);
        dest.writeString(this.csName);
        dest.writeString(this.sn);
        dest.writeString(this.code);
        dest.writeString(this.remark);
        dest.writeString(this.addr);
        dest.writeString(this.link);
        dest.writeValue(this.fnum);
        dest.writeValue(this.cnum);
    }


    /**
     * Mirrors writeToParcel step for step. readValue returns Object, hence the casts. The class
     * loader argument lets it resolve the boxed type stored in the parcel.
     */
    protected BikeChargeDevice(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.punitId = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.csName = in.readString();
        this.sn = in.readString();
        this.code = in.readString();
        this.remark = in.readString();
        this.addr = in.readString();
        this.link = in.readString();
        this.fnum  = (Integer) in.readValue(Integer.class.getClassLoader());
        this.cnum  = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android looks up this field by the exact name CREATOR, and it must be public static final.
     * newArray lets Android build typed arrays of devices.
     */
    public static final Parcelable.Creator<BikeChargeDevice> CREATOR = new Parcelable.Creator<BikeChargeDevice>() {
        @Override
        public BikeChargeDevice createFromParcel(Parcel source) {
            return new BikeChargeDevice(source);
        }

        @Override
        public BikeChargeDevice[] newArray(int size) {
            return new BikeChargeDevice[size];
        }
    };
}
