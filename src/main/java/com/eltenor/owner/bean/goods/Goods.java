/*
 * Describes one product as the client receives it, with its store and app link details, and lets
 * it travel through Android Parcels. Each field carries both a Gson @SerializedName and a fastjson
 * @JSONField with the same key, so either parser maps the same JSON, including keys that differ
 * from the field names. The Parcel constructor and readFromParcel each mirror writeToParcel field
 * for field, so all three must change together.
 */
package com.eltenor.owner.bean.goods;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.eltenor.owner.base.architecture.util.AppUtils;
import com.google.gson.annotations.SerializedName;

/**
 * 商品
 * */
public class Goods implements Parcelable{

    @SerializedName("id")
    @JSONField(name = "id")
    private Long id;
    /**
     * The JSON key customerId is stored as storeId here; StoreConfig maps the same key to its own
     * storeId field.
     */
    @SerializedName("customerId")
    @JSONField(name = "customerId")
    private Long storeId;
    /**
     * code is filled from product_number, and title below from product_title; the Java name can
     * change freely as long as both annotation keys stay the same, because the keys alone decide
     * the JSON format.
     */
    @SerializedName("product_number")
    @JSONField(name = "product_number")
    private String code;
    @SerializedName("product_title")
    @JSONField(name = "product_title")
    private String title;
    @SerializedName("subtitle")
    @JSONField(name = "subtitle")
    private String subTitle;
    @SerializedName("imgurl")
    @JSONField(name = "imgurl")
    private String imageUrl;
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
    /**
     * price stays the raw String from JSON; no arithmetic is done on it here, and getPriceStr only
     * formats it for display.
     */
    @SerializedName("price")
    @JSONField(name = "price")
    private String price;
    @SerializedName("punitKey")
    @JSONField(name = "punitKey")
    private String punitKey;

    public Goods() {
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

    public String getCode() {
        return code;
    }

    public Long getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPrice() {
        return price;
    }

    /**
     * Passes the raw price string to AppUtils.formatMoneyString with false as its second argument;
     * whatever that method does with null or non-numeric text applies here unchanged.
     */
    public String getPriceStr(){
        return AppUtils.formatMoneyString(this.price, false);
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

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Refills an existing instance from a Parcel using the same read order as the Parcel
     * constructor; both must match writeToParcel, or every field after a mismatch receives the
     * wrong value.
     */
    public void readFromParcel(Parcel source) {
        // readValue with the Long class loader pairs with writeValue, which writes a type tag
        // before the value, so a null id or storeId survives the round trip; writeLong could not
        // carry null.
        this.id = (Long) source.readValue(Long.class.getClassLoader());
        this.storeId = (Long) source.readValue(Long.class.getClassLoader());
        this.code = source.readString();
        this.title = source.readString();
        this.subTitle = source.readString();
        this.imageUrl = source.readString();
        this.appName = source.readString();
        this.appRawId = source.readString();
        this.appId = source.readString();
        this.appUrl = source.readString();
        this.remark = source.readString();
        this.price = source.readString();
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

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPrice(String price) {
        this.price = price;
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

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id and storeId are boxed Long values that may be null, so they go through writeValue
        // rather than writeLong.
        dest.writeValue(this.id);
        dest.writeValue(this.storeId);
        dest.writeString(this.code);
        dest.writeString(this.title);
        dest.writeString(this.subTitle);
        dest.writeString(this.imageUrl);
        dest.writeString(this.appName);
        dest.writeString(this.appRawId);
        dest.writeString(this.appId);
        dest.writeString(this.appUrl);
        dest.writeString(this.remark);
        dest.writeString(this.price);
        dest.writeString(this.punitKey);
    }

    protected Goods(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.storeId = (Long) in.readValue(Long.class.getClassLoader());
        this.code = in.readString();
        this.title = in.readString();
        this.subTitle = in.readString();
        this.imageUrl = in.readString();
        this.appName = in.readString();
        this.appRawId = in.readString();
        this.appId = in.readString();
        this.appUrl = in.readString();
        this.remark = in.readString();
        this.price = in.readString();
        this.punitKey = in.readString();
    }

    /**
     * Android uses this static creator to rebuild Goods objects and arrays from a Parcel;
     * createFromParcel calls the protected Parcel constructor.
     */
    public static final Creator<Goods> CREATOR = new Creator<Goods>() {
        @Override
        public Goods createFromParcel(Parcel source) {
            return new Goods(source);
        }

        @Override
        public Goods[] newArray(int size) {
            return new Goods[size];
        }
    };
}
