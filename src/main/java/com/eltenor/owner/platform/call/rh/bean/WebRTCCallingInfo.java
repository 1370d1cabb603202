/*
 * Carries six call values that JSON (fastjson or Gson) fills by key and that Android passes
 * between components as a Parcelable. writeToParcel writes the fields in one fixed order, and both
 * the protected constructor and readFromParcel read them back in that same order, so all three
 * must change together. CREATOR is what Android uses to rebuild instances from a parcel.
 */
package com.eltenor.owner.platform.call.rh.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

public class WebRTCCallingInfo implements Parcelable {

    @JSONField(name = "deviceId")
    @SerializedName("deviceId")
    private String deviceId;

    /**
     * Boxed Long, so an absent callTime stays null instead of defaulting to 0.
     */
    @JSONField(name = "callTime")
    @SerializedName("callTime")
    private Long callTime;

    /**
     * This field and channelName are serialised under "unitName" and "dcName", not their field
     * names, so renaming them keeps the JSON format.
     */
    @JSONField(name = "unitName")
    @SerializedName("unitName")
    private String punitName;

    @JSONField(name = "dcName")
    @SerializedName("dcName")
    private String channelName;

    @JSONField(name = "w")
    @SerializedName("w")
    private String w;

    @JSONField(name = "callToken")
    @SerializedName("callToken")
    private String callToken;

    public WebRTCCallingInfo() {
    }

    public Long getCallTime() {
        return callTime;
    }

    public String getCallToken() {
        return callToken;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getPunitName() {
        return punitName;
    }

    public String getW() {
        return w;
    }

    /**
     * Refills an existing instance with the same reads as the parcel constructor; reading out of
     * order would put one string into another field.
     */
    public void readFromParcel(Parcel source) {
        deviceId = source.readString();
        // readValue returns Object, and a null written by writeValue comes back as null.
        callTime = (Long) source.readValue(Long.class.getClassLoader());
        punitName = source.readString();
        channelName = source.readString();
        w = source.readString();
        callToken = source.readString();
    }

    public void setCallTime(Long callTime) {
        this.callTime = callTime;
    }

    public void setCallToken(String callToken) {
        this.callToken = callToken;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setPunitName(String punitName) {
        this.punitName = punitName;
    }

    public void setW(String w) {
        this.w = w;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceId);
        // writeValue tags the type and allows null, where writeLong would need unboxing and fail
        // on a null callTime.
        dest.writeValue(callTime);
        dest.writeString(punitName);
        dest.writeString(channelName);
        dest.writeString(w);
        dest.writeString(callToken);
    }

    protected WebRTCCallingInfo(Parcel in) {
        deviceId = in.readString();
        callTime = (Long) in.readValue(Long.class.getClassLoader());
        punitName = in.readString();
        channelName = in.readString();
        w = in.readString();
        callToken = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild an instance and newArray to allocate typed arrays
     * of them.
     */
    public static final Parcelable.Creator<WebRTCCallingInfo> CREATOR = new Parcelable.Creator<WebRTCCallingInfo>() {
        @Override
        public WebRTCCallingInfo createFromParcel(Parcel source) {
            return new WebRTCCallingInfo(source);
        }

        @Override
        public WebRTCCallingInfo[] newArray(int size) {
            return new WebRTCCallingInfo[size];
        }
    };
}
