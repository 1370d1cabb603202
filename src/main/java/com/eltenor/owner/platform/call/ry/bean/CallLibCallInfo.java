/*
 * Carries a device's address, display name, type and CPU id as a Parcelable. Its field names are
 * mapped for both fastjson and Gson, so the JSON keys address, DeviceName, type and cpuid fill the
 * fields. The Parcel constructor, readFromParcel and writeToParcel must keep the same field order.
 * CREATOR rebuilds instances through the protected Parcel constructor.
 */
package com.eltenor.owner.platform.call.ry.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

public class CallLibCallInfo implements Parcelable {


    @JSONField(name = "address")
    @SerializedName("address")
    private String address;           // 地址

    @JSONField(name = "DeviceName")
    @SerializedName("DeviceName")
    private String deviceName;           // 设备名称

    @JSONField(name = "type")
    @SerializedName("type")
    private Integer type;             // 类型

    @JSONField(name = "cpuid")
    @SerializedName("cpuid")
    private String sn;                // 设备cpu

    /**
     * Reads the fields in the exact order writeToParcel writes them: address, deviceName, type,
     * sn. Reordering either side shifts every later value.
     */
    protected CallLibCallInfo(Parcel in) {
        address = in.readString();
        deviceName = in.readString();
        // type is an Integer, so readValue and writeValue carry a null type across the Parcel,
        // which readInt could not.
        type = (Integer) in.readValue(Integer.class.getClassLoader());
        sn = in.readString();
    }

    public static final Creator<CallLibCallInfo> CREATOR = new Creator<CallLibCallInfo>() {
        @Override
        public CallLibCallInfo createFromParcel(Parcel in) {
            return new CallLibCallInfo(in);
        }

        @Override
        public CallLibCallInfo[] newArray(int size) {
            return new CallLibCallInfo[size];
        }
    };

    public String getAddress() {
        return address;
    }

    public String getDeviceName() {
        return deviceName;
    }

    /**
     * Joins with " - ", and a null field appears as the text null; for example, address A1 with no
     * name gives "A1 - null".
     */
    public String getInfo() {
        return address + " - " + deviceName;
    }

    public String getSn() {
        return sn;
    }

    public Integer getType() {
        return type;
    }

    public void readFromParcel(Parcel source) {
        address = source.readString();
        deviceName = source.readString();
        type = (Integer) source.readValue(Integer.class.getClassLoader());
        sn = source.readString();
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeString(deviceName);
        dest.writeValue(type);
        dest.writeString(sn);
    }

    public CallLibCallInfo() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

}
