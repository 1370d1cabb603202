/*
 * Holds the server's registration flag for a phone number, read from the JSON key "isreq" by both
 * fastjson and Gson, and carries it between Android components as a Parcelable. isRegister() turns
 * the raw int into a boolean: only 1 means registered, so 0, 2 or a missing key (the int default
 * 0) all read as not registered. The parcel form is a single int that writeToParcel writes and the
 * Parcel constructor or readFromParcel reads back.
 */
package com.eltenor.owner.platform.user.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

/**
 * 手机号注册状态检查结果
 *
 */
public class CheckMobileRegisterStatusResult implements Parcelable {
    @JSONField(name = "isreq")
    @SerializedName("isreq")
    private int isRegister;

    public CheckMobileRegisterStatusResult() {
    }

    public int getIsRegister() {
        return isRegister;
    }

    public boolean isRegister(){
        return isRegister==1;
    }

    public void setIsRegister(int isRegister) {
        this.isRegister = isRegister;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.isRegister);
    }

    /**
     * Overwrites this instance from the parcel's current read position, which must point at the
     * int written by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.isRegister = source.readInt();
    }

    protected CheckMobileRegisterStatusResult(Parcel in) {
        this.isRegister = in.readInt();
    }

    /**
     * Rebuilds instances through the protected Parcel constructor, as Android requires of
     * Parcelable types.
     */
    public static final Parcelable.Creator<CheckMobileRegisterStatusResult> CREATOR = new Parcelable.Creator<CheckMobileRegisterStatusResult>() {
        @Override
        public CheckMobileRegisterStatusResult createFromParcel(Parcel source) {
            return new CheckMobileRegisterStatusResult(source);
        }

        @Override
        public CheckMobileRegisterStatusResult[] newArray(int size) {
            return new CheckMobileRegisterStatusResult[size];
        }
    };


}
