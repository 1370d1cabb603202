/*
 * Carries a store's id, name and app link settings, parsed from JSON and passed between Android
 * components as a Parcelable. On each field, the Gson and fastjson annotations name the same key,
 * so both parsers fill it the same way; customerId and customerName land in storeId and storeName.
 * writeToParcel, the Parcel constructor and readFromParcel share one field order, and any change
 * must keep it.
 */
package com.eltenor.owner.bean.goods;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

/**
 * 店铺配置信息
 * */
public class StoreConfig implements Parcelable {

    /**
     * storeId is a boxed Long, so when customerId is absent from the JSON the field stays null
     * instead of becoming 0.
     */
    @SerializedName("customerId")
    @JSONField(name = "customerId")
    private Long storeId;
    @SerializedName("customerName")
    @JSONField(name = "customerName")
    private String storeName;
    @SerializedName("appName")
    @JSONField(name = "appName")
    private String appName;
    @SerializedName("appRawId")
    @JSONField(name = "appRawId")
    private String appRawId;
    @SerializedName("appId")
    @JSONField(name = "appId")
    private String appId;
    @SerializedName("appUrl")
    @JSONField(name = "appUrl")
    private String appUrl;
    @SerializedName("remark")
    @JSONField(name = "remark")
    private String remark;
    @SerializedName("punitKey")
    @JSONField(name = "punitKey")
    private String punitKey;

    public StoreConfig() {
    }

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppRawId() {
        return appRawId;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public String getPunitKey() {
        return punitKey;
    }

    public String getRemark() {
        return remark;
    }

    public Long getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    /**
     * Overwrites every field of this instance from the Parcel, in the same order as the
     * constructor, so data written by writeToParcel can refill an object that already exists.
     */
    public void readFromParcel(Parcel source) {
        this.storeId = (Long) source.readValue(Long.class.getClassLoader());
        this.storeName = source.readString();
        this.appName = source.readString();
        this.appRawId = source.readString();
        this.appId = source.readString();
        this.appUrl = source.readString();
        this.remark = source.readString();
        this.punitKey = source.readString();
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppRawId(String appRawId) {
        this.appRawId = appRawId;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public void setPunitKey(String punitKey) {
        this.punitKey = punitKey;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before the value, so a null storeId is written and later
        // read back as null by readValue; the remaining strings go through writeString, which also
        // accepts null.
        dest.writeValue(this.storeId);
        dest.writeString(this.storeName);
        dest.writeString(this.appName);
        dest.writeString(this.appRawId);
        dest.writeString(this.appId);
        dest.writeString(this.appUrl);
        dest.writeString(this.remark);
        dest.writeString(this.punitKey);
    }

    protected StoreConfig(Parcel in) {
        this.storeId = (Long) in.readValue(Long.class.getClassLoader());
        this.storeName = in.readString();
        this.appName = in.readString();
        this.appRawId = in.readString();
        this.appId = in.readString();
        this.appUrl = in.readString();
        this.remark = in.readString();
        this.punitKey = in.readString();
    }

    /**
     * Android finds this field by name to recreate StoreConfig instances; newArray only allocates
     * an empty array of the requested size.
     */
    public static final Creator<StoreConfig> CREATOR = new Creator<StoreConfig>() {
        @Override
        public StoreConfig createFromParcel(Parcel source) {
            return new StoreConfig(source);
        }

        @Override
        public StoreConfig[] newArray(int size) {
            return new StoreConfig[size];
        }
    };
}
