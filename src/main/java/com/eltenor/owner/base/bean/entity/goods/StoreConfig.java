/*
 * Holds one property unit's store configuration: storeId and storeName, read from JSON keys
 * customerId and customerName, the linked app's name, raw id, id and URL, a remark and punitKey.
 * It carries the same app fields and punitKey as Goods but no price. It moves between Android
 * components as a Parcelable, with writeToParcel and the Parcel constructor sharing one field
 * order.
 */
package com.eltenor.owner.base.bean.entity.goods;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

/**
 * 物业商城配置
 *
 */
public class StoreConfig implements Parcelable {

    /** 商城ID */
    @JSONField(name = "customerId")
    @SerializedName("customerId")
    private Long storeId;

    /** 商城名称 */
    @JSONField(name = "customerName")
    @SerializedName("customerName")
    private String storeName;

    /** 应用名称 */
    @JSONField(name = "appName")
    @SerializedName("appName")
    private String appName;

    /** 应用原始ID */
    @JSONField(name = "appRawId")
    @SerializedName("appRawId")
    private String appRawId;

    /** 应用ID */
    @JSONField(name = "appId")
    @SerializedName("appId")
    private String appId;

    /** 应用链接URL */
    @JSONField(name = "appUrl")
    @SerializedName("appUrl")
    private String appUrl;

    /** 备注 */
    @JSONField(name = "remark")
    @SerializedName("remark")
    private String remark;

    /** 物业key */
    @JSONField(name = "punitKey")
    @SerializedName("punitKey")
    private String punitKey;

    /**
     * Leaves every field null until the setters or a JSON parser fill them.
     */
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

    /**
     * Holds the value of JSON key customerId, and stays null when that key is absent.
     */
    public Long getStoreId() {
        return storeId;
    }

    /**
     * Holds the value of JSON key customerName.
     */
    public String getStoreName() {
        return storeName;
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
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // storeId is the only boxed number and goes through writeValue so a null id is kept. The
        // seven strings follow through writeString, and this order is the layout the constructor
        // reads.
        dest.writeValue(this.storeId);
        dest.writeString(this.storeName);
        dest.writeString(this.appName);
        dest.writeString(this.appRawId);
        dest.writeString(this.appId);
        dest.writeString(this.appUrl);
        dest.writeString(this.remark);
        dest.writeString(this.punitKey);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Since both sides are
     * strings, swapping two writeString calls would silently swap those two values without any
     * error.
     */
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
     * Android reads this static CREATOR to rebuild StoreConfig values from a parcel, and newArray
     * only allocates an empty typed array.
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
