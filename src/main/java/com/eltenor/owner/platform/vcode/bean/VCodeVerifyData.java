/*
 * Parcelable holder for one captcha: the image URL to load and the id that the entered code is
 * submitted with. writeToParcel writes picUrl then codeId, and both the Parcel constructor and
 * readFromParcel read them back in that same order; changing the order in one place without the
 * others swaps the two fields.
 */
package com.eltenor.owner.platform.vcode.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 验证码对象数据
 */
public class VCodeVerifyData implements Parcelable {
    private String picUrl;
    private String codeId;

    public String getCodeId() {
        return codeId;
    }

    public VCodeVerifyData() {

    }


    public String getPicUrl() {
        return picUrl;
    }

    /**
     * Refills an existing object from a parcel, in the write order.
     */
    public void readFromParcel(Parcel source) {
        this.picUrl = source.readString();
        this.codeId = source.readString();
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.picUrl);
        dest.writeString(this.codeId);
    }

    protected VCodeVerifyData(Parcel in) {
        this.picUrl = in.readString();
        this.codeId = in.readString();
    }

    public static final Parcelable.Creator<VCodeVerifyData> CREATOR = new Parcelable.Creator<VCodeVerifyData>() {
        @Override
        public VCodeVerifyData createFromParcel(Parcel source) {
            return new VCodeVerifyData(source);
        }

        @Override
        public VCodeVerifyData[] newArray(int size) {
            return new VCodeVerifyData[size];
        }
    };
}
