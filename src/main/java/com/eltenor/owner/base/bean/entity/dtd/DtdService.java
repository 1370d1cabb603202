/*
 * Describes one service offering that fastjson or Gson parses from JSON under matching keys,
 * including its hours, charging fields, a multi-line content text and a list of DtdServiceRule
 * entries. getContentList splits the content into lines. As a Parcelable, it writes its scalar
 * fields and then the rule list in one fixed order, which the Parcel constructor reads back the
 * same way.
 */
package com.eltenor.owner.base.bean.entity.dtd;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;
import com.meltevel.community.common.util.StringUtils2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DtdService implements Parcelable {

    @JSONField(name = "id")
    @SerializedName("id")
    private Long id;

    /**
     * Bound to the JSON key serviceName, although the Java name is name.
     */
    @JSONField(name = "serviceName")
    @SerializedName("serviceName")
    private String name;

    @JSONField(name = "imgUrl")
    @SerializedName("imgUrl")
    private String imgUrl;

    @JSONField(name = "serviceType")
    @SerializedName("serviceType")
    private Integer type;

    /**
     * Bound to allDayOpen and kept as the raw Integer from the JSON, with no decoding in this
     * class.
     */
    @JSONField(name = "allDayOpen")
    @SerializedName("allDayOpen")
    private Integer open24Hours;

    /**
     * startTime and endTime stay as the strings the JSON gives and are not parsed here.
     */
    @JSONField(name = "startTime")
    @SerializedName("startTime")
    private String startTime;

    @JSONField(name = "endTime")
    @SerializedName("endTime")
    private String endTime;

    @JSONField(name = "chargeRule")
    @SerializedName("chargeRule")
    private Integer chargeRule;

    @JSONField(name = "unitPrice")
    @SerializedName("unitPrice")
    private Double unitPrice;

    @JSONField(name = "content")
    @SerializedName("content")
    private String content;

    /**
     * Each element is parsed as a DtdServiceRule; the list is null when the key is missing.
     */
    @JSONField(name = "ruleList")
    @SerializedName("ruleList")
    private List<DtdServiceRule> ruleList;

    public DtdService() {
    }

    public Integer getChargeRule() {
        return chargeRule;
    }

    public String getContent() {
        return content;
    }

    /**
     * Splits content on newline characters. String.split keeps inner empty strings but drops
     * trailing ones, so "a\n\nb" gives [a, , b] and "a\n" gives [a]. The empty branch returns a
     * new ArrayList, but Arrays.asList is fixed-size, so add or remove on a non-empty result
     * throws UnsupportedOperationException.
     */
    public List<String> getContentList() {
        if (StringUtils2.isEmpty(content)) {
            return new ArrayList<>();
        } else {
            return Arrays.asList(content.split("\n"));
        }
    }

    public String getEndTime() {
        return endTime;
    }

    public Long getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }

    public Integer getOpen24Hours() {
        return open24Hours;
    }

    public List<DtdServiceRule> getRuleList() {
        return ruleList;
    }

    public String getStartTime() {
        return startTime;
    }

    public Integer getType() {
        return type;
    }

    public Double getUnitPrice() {
        return unitPrice;
    }

    public void setChargeRule(Integer chargeRule) {
        this.chargeRule = chargeRule;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpen24Hours(Integer open24Hours) {
        this.open24Hours = open24Hours;
    }

    public void setRuleList(List<DtdServiceRule> ruleList) {
        this.ruleList = ruleList;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUnitPrice(Double unitPrice) {
        this.unitPrice = unitPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeString(this.imgUrl);
        dest.writeValue(this.type);
        dest.writeValue(this.open24Hours);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeValue(this.chargeRule);
        dest.writeValue(this.unitPrice);
        dest.writeString(this.content);
        // writeTypedList records the size and then each rule through its own writeToParcel; a null
        // list is written as a marker that createTypedArrayList turns back into null.
        dest.writeTypedList(this.ruleList);
    }

    protected DtdService(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.imgUrl = in.readString();
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
        this.open24Hours = (Integer) in.readValue(Integer.class.getClassLoader());
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.chargeRule = (Integer) in.readValue(Integer.class.getClassLoader());
        this.unitPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.content = in.readString();
        // Reads the rules with DtdServiceRule.CREATOR, the counterpart of writeTypedList; this
        // read comes last because it was the last write.
        this.ruleList = in.createTypedArrayList(DtdServiceRule.CREATOR);
    }

    /**
     * Android uses this to rebuild services from a Parcel, including when they are nested in other
     * parcels.
     */
    public static final Parcelable.Creator<DtdService> CREATOR = new Parcelable.Creator<DtdService>() {
        @Override
        public DtdService createFromParcel(Parcel source) {
            return new DtdService(source);
        }

        @Override
        public DtdService[] newArray(int size) {
            return new DtdService[size];
        }
    };
}
