/*
 * Carries one authorised door's institution, name, id, device number, public flag and common-use
 * mark, and crosses Android component boundaries as a Parcelable. writeToParcel and the Parcel
 * constructor must keep the same field order and the same read/write kinds, because Parcel data
 * carries no field names.
 */
package com.eltenor.owner.base.bean.entity.door;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 授权门禁
 */
public class AuthDoor implements Parcelable {

    private String dcName;//所在机构
    private String dname;//门禁名称
    private Long id;//门禁ID
    private String sn;  //设备编号
    private boolean commonUse; //常用门禁

    private Integer isPublic;//0非公共门,1公共门

    public AuthDoor() {
    }

    public String getDcName() {
        return dcName;
    }

    public String getDname() {
        return dname;
    }

    public Long getId() {
        return id;
    }

    public Integer getIsPublic() {
        return isPublic;
    }

    public String getSn() {
        return sn;
    }

    public boolean isCommonUse() {
        return commonUse;
    }

    /**
     * Null or any value other than 1 reads as not public. This avoids unboxing a null isPublic,
     * whereas getIsPublic may return null.
     */
    public boolean isPublic() {
        return isPublic != null && isPublic == 1;
    }

    public void setCommonUse(boolean commonUse) {
        this.commonUse = commonUse;
    }

    public void setDcName(String dcName) {
        this.dcName = dcName;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsPublic(Integer isPublic) {
        this.isPublic = isPublic;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used for the boxed id and isPublic so that a null value survives the round
        // trip, which writeLong or writeInt could not do.
        dest.writeValue(this.id);
        dest.writeString(this.sn);
        dest.writeString(this.dname);
        dest.writeString(this.dcName);
        dest.writeValue(this.isPublic);
        // The boolean travels as one byte, 1 or 0, and any non-zero byte reads back as true.
        dest.writeByte(this.commonUse ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A new field must be added
     * at the same position in both methods.
     */
    protected AuthDoor(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.sn = in.readString();
        this.dname = in.readString();
        this.dcName = in.readString();
        this.isPublic = (Integer) in.readValue(Integer.class.getClassLoader());
        this.commonUse = in.readByte() != 0;
    }

    /**
     * Android finds this static field by name to rebuild instances from a Parcel, and AuthDoorData
     * uses it for its typed lists.
     */
    public static final Creator<AuthDoor> CREATOR = new Creator<AuthDoor>() {
        @Override
        public AuthDoor createFromParcel(Parcel source) {
            return new AuthDoor(source);
        }

        @Override
        public AuthDoor[] newArray(int size) {
            return new AuthDoor[size];
        }
    };
}
