/*
 * Describes one door the user may open and lets it travel between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the six fields in the same
 * order: id, sn, dname, dcName, isPublic, commonUse. CREATOR is what Android calls to rebuild an
 * instance or an array from a parcel. isPublic() turns the nullable isPublic code into a boolean.
 */
package com.eltenor.owner.bean.door;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 有权限的门
 */

public class AuthDoor implements Parcelable {

    /**
     * id
     */
    private Long id;

    /**
     * sn
     */
    private String sn;

    /**
     * 名称
     */
    private String dname;

    /**
     * 小门名称
     */
    private String dcName;

    /**
     * 门权限类型：1为公
     */
    private Integer isPublic;

    /**
     * 是否常用
     */
    private boolean commonUse;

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
     * Checks for null before unboxing, so a missing value gives false instead of a
     * NullPointerException. Only a code of exactly 1 counts, so 0, 2 or null all return false.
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

    public AuthDoor() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used for the boxed Long and Integer, so a null id or isPublic survives the
        // round trip and comes back as null.
        dest.writeValue(this.id);
        dest.writeString(this.sn);
        dest.writeString(this.dname);
        dest.writeString(this.dcName);
        dest.writeValue(this.isPublic);
        // The flag is stored as one byte, 1 for true and 0 for false. The reader treats any
        // non-zero byte as true.
        dest.writeByte(this.commonUse ? (byte) 1 : (byte) 0);
    }

    protected AuthDoor(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.sn = in.readString();
        this.dname = in.readString();
        this.dcName = in.readString();
        this.isPublic = (Integer) in.readValue(Integer.class.getClassLoader());
        this.commonUse = in.readByte() != 0;
    }

    public static final Parcelable.Creator<AuthDoor> CREATOR = new Parcelable.Creator<AuthDoor>() {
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
