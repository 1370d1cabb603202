/*
 * Configuration record whose four fields carry both Gson and fastjson annotations with identical
 * key names, so either library maps the same JSON. It also moves through a Parcel: writeToParcel,
 * the Parcel constructor and readFromParcel all use the order miniPay, appId, path,
 * isOpenMiniConfirm. The two flags are boxed Integers so a missing value stays null, and the
 * is-methods turn them into booleans.
 */
package com.eltenor.owner.base.architecture.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

public class PunitConfigV2 implements Parcelable {

    @SerializedName("miniPay")
    @JSONField(name = "miniPay")
    private Integer miniPay;
    @SerializedName("appId")
    @JSONField(name = "appId")
    private String appId;
    @SerializedName("path")
    @JSONField(name = "path")
    private String path;
    @SerializedName("isOpenMiniConfirm")
    @JSONField(name = "isOpenMiniConfirm")
    private Integer isOpenMiniConfirm;

    public String getAppId() {
        return appId;
    }

    public Integer getIsOpenMiniConfirm() {
        return isOpenMiniConfirm;
    }

    public Integer getMiniPay() {
        return miniPay;
    }

    public String getPath() {
        return path;
    }

    /**
     * True only for a non-null value above zero: null, 0 and negatives give false, while 1 gives
     * true.
     */
    public boolean isMiniPay() {
        return miniPay != null && miniPay > 0;
    }

    /**
     * Same rule as isMiniPay, applied to isOpenMiniConfirm.
     */
    public boolean isOpenMiniConfirm() {
        return isOpenMiniConfirm != null && isOpenMiniConfirm > 0;
    }

    /**
     * Refills an existing instance from a Parcel; it must stay in step with writeToParcel and the
     * Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.miniPay = (Integer) source.readValue(Integer.class.getClassLoader());
        this.appId = source.readString();
        this.path = source.readString();
        this.isOpenMiniConfirm = (Integer) source.readValue(Integer.class.getClassLoader());
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setIsOpenMiniConfirm(Integer isOpenMiniConfirm) {
        this.isOpenMiniConfirm = isOpenMiniConfirm;
    }

    public void setMiniPay(Integer miniPay) {
        this.miniPay = miniPay;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue accepts a null Integer by writing a type tag, which readValue later uses.
        dest.writeValue(this.miniPay);
        dest.writeString(this.appId);
        dest.writeString(this.path);
        dest.writeValue(this.isOpenMiniConfirm);
    }

    public PunitConfigV2() {
    }

    protected PunitConfigV2(Parcel in) {
        this.miniPay = (Integer) in.readValue(Integer.class.getClassLoader());
        this.appId = in.readString();
        this.path = in.readString();
        this.isOpenMiniConfirm = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Lets the platform rebuild instances and typed arrays from a Parcel.
     */
    public static final Parcelable.Creator<PunitConfigV2> CREATOR = new Parcelable.Creator<PunitConfigV2>() {
        @Override
        public PunitConfigV2 createFromParcel(Parcel source) {
            return new PunitConfigV2(source);
        }

        @Override
        public PunitConfigV2[] newArray(int size) {
            return new PunitConfigV2[size];
        }
    };
}
