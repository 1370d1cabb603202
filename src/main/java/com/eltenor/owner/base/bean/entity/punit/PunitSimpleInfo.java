/*
 * Holds a unit's id, name and address, and lets it pass between Android components as a
 * Parcelable. The name field maps to the JSON key "unitName" for both Gson and fastjson.
 * writeToParcel and the Parcel constructor must handle id, name and address in the same order,
 * because a Parcel stores values by position, not by name. Android rebuilds instances through
 * CREATOR.
 */
package com.eltenor.owner.base.bean.entity.punit;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

public class PunitSimpleInfo  implements Parcelable {

    /**
     * A boxed Long, so it may be null when the id is absent.
     */
    private Long punitId;

    @SerializedName("unitName")
    @JSONField(name = "unitName")
    private String  punitName;

    private String addr;

    public PunitSimpleInfo(){

    }

    public String getAddr() {
        return addr;
    }

    public Long getPunitId() {
        return punitId;
    }

    public String getPunitName() {
        return punitName;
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
        // writeValue stores a type tag with the value, so a null id survives the round trip, which
        // writeLong could not do; readValue plus the cast undo it.
        dest.writeValue(this.punitId);
        dest.writeString(this.punitName);
        dest.writeString(this.addr);
    }

    protected PunitSimpleInfo(Parcel in) {
        this.punitId = (Long) in.readValue(Long.class.getClassLoader());
        this.punitName = in.readString();
        this.addr = in.readString();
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
}
