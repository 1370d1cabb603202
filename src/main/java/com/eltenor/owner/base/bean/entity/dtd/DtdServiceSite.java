/*
 * Parcelable holder for a service site's id, name, address and opening times, filled by fastjson
 * or Gson from JSON. It is rebuilt through CREATOR, which reads fields back in the exact order
 * writeToParcel wrote them.
 */
package com.eltenor.owner.base.bean.entity.dtd;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

/**
 * A service site (pickup station or store) of the door-to-door service, as listed by
 * app/personal/getServiceSiteList: its id, name, address and opening hours. Parcelled in the site
 * lists passed between the order screens and inside DtdServiceAddress.
 */
public class DtdServiceSite implements Parcelable {

    /**
     * Each field is mapped to the JSON key of the same name for both fastjson and Gson, so
     * renaming a field keeps the JSON key unchanged.
     */
    @JSONField(name = "id")
    @SerializedName("id")
    private Long id;
    @JSONField(name = "name")
    @SerializedName("name")
    private String name;
    @JSONField(name = "address")
    @SerializedName("address")
    private String address;
    @JSONField(name = "startTime")
    @SerializedName("startTime")
    private String startTime;
    @JSONField(name = "endTime")
    @SerializedName("endTime")
    private String endTime;

    /**
     * Fields start as null until setters or JSON parsing fill them.
     */
    public DtdServiceSite() {
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boxed id goes through writeValue so a null id survives the round trip. readValue
        // must be used to match.
        dest.writeValue(this.id);
        // The write order id, name, address, startTime, endTime must match the read order in the
        // parcel constructor, or values shift into the wrong fields.
        dest.writeString(this.name);
        dest.writeString(this.address);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
    }

    protected DtdServiceSite(Parcel in) {
        // Reads fields back in the same order writeToParcel wrote them.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.address = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel and to size
     * typed arrays.
     */
    public static final Parcelable.Creator<DtdServiceSite> CREATOR = new Parcelable.Creator<DtdServiceSite>() {
        @Override
        public DtdServiceSite createFromParcel(Parcel source) {
            return new DtdServiceSite(source);
        }

        @Override
        public DtdServiceSite[] newArray(int size) {
            return new DtdServiceSite[size];
        }
    };
}
