/*
 * Carries three strings, read from the JSON keys "peerId", "unitName" and "dcName" and passed
 * between Android components as a Parcelable. writeToParcel writes them in a fixed order that the
 * protected constructor and readFromParcel must read back identically.
 */
package com.eltenor.owner.platform.call.rh.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

public class WebRTCInfo implements Parcelable {

    @JSONField(name = "peerId")
    @SerializedName("peerId")
    private String peerId;

    @JSONField(name = "unitName")
    @SerializedName("unitName")
    private String punitName;

    @JSONField(name = "dcName")
    @SerializedName("dcName")
    private String channelName;

    public WebRTCInfo() {
    }

    public String getChannelName() {
        return channelName;
    }

    public String getPeerId() {
        return peerId;
    }

    public String getPunitName() {
        return punitName;
    }

    /**
     * Overwrites all three fields of an existing instance, reading in writeToParcel's order; any
     * reordering here silently swaps values.
     */
    public void readFromParcel(Parcel source) {
        peerId = source.readString();
        punitName = source.readString();
        channelName = source.readString();
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setPeerId(String peerId) {
        this.peerId = peerId;
    }

    public void setPunitName(String punitName) {
        this.punitName = punitName;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(peerId);
        dest.writeString(punitName);
        dest.writeString(channelName);
    }

    protected WebRTCInfo(Parcel in) {
        peerId = in.readString();
        punitName = in.readString();
        channelName = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a parcel, so it must stay public, static and
     * named CREATOR.
     */
    public static final Parcelable.Creator<WebRTCInfo> CREATOR = new Parcelable.Creator<WebRTCInfo>() {
        @Override
        public WebRTCInfo createFromParcel(Parcel source) {
            return new WebRTCInfo(source);
        }

        @Override
        public WebRTCInfo[] newArray(int size) {
            return new WebRTCInfo[size];
        }
    };
}
