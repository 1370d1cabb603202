/*
 * Represents a product in a property unit's store, with ids, code, titles, image, linked app
 * details, remark, price and punitKey. Gson and fastjson annotations map server keys such as
 * customerId, product_number, product_title and imgurl onto these fields. The price arrives as a
 * string, and getPriceStr turns it into display text through formatPrice. Parcelling uses one
 * field order shared by writeToParcel and the Parcel constructor.
 */
package com.eltenor.owner.base.bean.entity.goods;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;
import com.meltevel.community.common.util.StringUtils2;

import java.text.DecimalFormat;

/**
 * 物业 商品
 *
 */
public class Goods implements Parcelable {

    /** 商品ID */
    @JSONField(name = "id")
    @SerializedName("id")
    private Long id;

    /** 商城ID */
    @JSONField(name = "customerId")
    @SerializedName("customerId")
    private Long storeId;

    /** 编码 */
    @JSONField(name = "product_number")
    @SerializedName("product_number")
    private String code;

    /** 标题 */
    @JSONField(name = "product_title")
    @SerializedName("product_title")
    private String title;

    /** 副标题 */
    @JSONField(name = "subtitle")
    @SerializedName("subtitle")
    private String subTitle;

    /** 图片URL */
    @JSONField(name = "imgurl")
    @SerializedName("imgurl")
    private String imageUrl;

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

    /** 价格 */
    @JSONField(name = "price")
    @SerializedName("price")
    private String price;

    /** 物业key */
    @JSONField(name = "punitKey")
    @SerializedName("punitKey")
    private String punitKey;

    /**
     * Leaves every field null until the setters or a JSON parser fill them.
     */
    public Goods() {
    }

    /** 格式化价格 */
    private static String formatPrice(final String money, final boolean preSymbol) {
        // The default is kept when the input is empty or cannot be parsed, so callers always get a
        // two-decimal string and never an exception.
        String moneyStr = "0.00";
        try {

            // A null price also ends as 0.00, because Double.parseDouble(null) throws and the
            // catch below returns the default.
            if (!StringUtils2.isEmpty(money)) {
                final double y = Double.parseDouble(money);
                // The pattern groups thousands and always shows two decimals, so 1234.5 becomes
                // 1,234.50 and 0.456 becomes 0.46. The grouping and decimal symbols follow the
                // device's default locale.
                final DecimalFormat df2 = new DecimalFormat("###,##0.00");
                moneyStr = df2.format(y);
            }

            // With preSymbol set, the text gets a yuan sign and a space in front, for example ¥
            // 1,234.50.
            return preSymbol ? "¥ " + moneyStr : moneyStr;

        } catch (Exception e) {
            // A price such as abc makes parseDouble throw NumberFormatException before moneyStr is
            // replaced, so the result is 0.00 with the same optional prefix.
            return preSymbol ? "¥ " + moneyStr : moneyStr;
        }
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

    /**
     * Returns the raw server string unformatted; getPriceStr gives the display form.
     */
    public String getPrice() {
        return price;
    }

    /**
     * Always formats without the currency prefix, so 99 becomes 99.00 and an empty price becomes
     * 0.00.
     */
    public String getPriceStr() {
        return formatPrice(price, false);
    }

    public String getPunitKey() {
        return punitKey;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Holds the value of JSON key customerId.
     */
    public Long getStoreId() {
        return storeId;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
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
        // Only id and storeId are boxed Longs written with writeValue so null survives; the other
        // eleven fields are strings. The constructor below must read them in this same order.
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

    /**
     * Rebuilds a product for CREATOR, and each read matches the write at the same position in
     * writeToParcel.
     */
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
     * Android reads this static CREATOR to unparcel Goods values, and it delegates to the
     * protected Parcel constructor.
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
