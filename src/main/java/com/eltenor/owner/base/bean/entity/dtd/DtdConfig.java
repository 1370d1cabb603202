/*
 * Holds feature settings fetched as JSON: an on/off flag, a service link and a notice text.
 * isEnable interprets the flag, and the Parcelable methods copy the three fields through a Parcel
 * in a fixed order.
 */
package com.eltenor.owner.base.bean.entity.dtd;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

/**
 * 描述：配置对象
 */

public class DtdConfig implements Parcelable {

    /**
     * Kept as a raw Integer; isEnable reads it and treats null, or any value other than 1, as
     * disabled.
     */
    @JSONField(name = "enableState")
    @SerializedName(value = "enableState")
    private Integer enableState; //总开关，1可用

    @JSONField(name = "link")
    @SerializedName(value = "link")
    private String serviceLink; //客服链接

    @JSONField(name = "notice")
    @SerializedName(value = "notice")
    private String notice; //注意事项

    public DtdConfig() {
    }

    public Integer getEnableState() {
        return enableState;
    }

    public String getNotice() {
        return notice;
    }

    public String getServiceLink() {
        return serviceLink;
    }

    /**
     * The null check runs first, so a missing enableState yields false instead of a
     * NullPointerException from unboxing. Values such as 0 or 2 also yield false.
     */
    public boolean isEnable() {
        return enableState != null && enableState == 1;
    }

    public void setEnableState(Integer enableState) {
        this.enableState = enableState;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setServiceLink(String serviceLink) {
        this.serviceLink = serviceLink;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor: flag, then link, then notice.
        dest.writeValue(this.enableState);
        dest.writeString(this.serviceLink);
        dest.writeString(this.notice);
    }

    protected DtdConfig(Parcel in) {
        this.enableState = (Integer) in.readValue(Integer.class.getClassLoader());
        this.serviceLink = in.readString();
        this.notice = in.readString();
    }

    public static final Parcelable.Creator<DtdConfig> CREATOR = new Parcelable.Creator<DtdConfig>() {
        @Override
        public DtdConfig createFromParcel(Parcel source) {
            return new DtdConfig(source);
        }

        @Override
        public DtdConfig[] newArray(int size) {
            return new DtdConfig[size];
        }
    };
}
