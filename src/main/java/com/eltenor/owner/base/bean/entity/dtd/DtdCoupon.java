/*
 * Describes one coupon as received in JSON: its id, name, face value and two timestamps, with
 * helpers that turn the timestamps into display text. The Parcelable methods let coupons travel in
 * parcels, and DtdCalcPriceResult relies on the CREATOR here to rebuild its coupon lists.
 */
package com.eltenor.owner.base.bean.entity.dtd;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;
import com.meltevel.community.common.util.DateUtils2;

/**
 * 描述：优惠券
 */

public class DtdCoupon implements Parcelable {

    @JSONField(name = "id")
    @SerializedName(value = "id")
    private Long id;
    @JSONField(name = "couponName")
    @SerializedName(value = "couponName")
    private String name;
    /**
     * getValidTimeStr multiplies this by 1000 before passing it on as millis, so the stored value
     * is treated as seconds.
     */
    @JSONField(name = "validTime")
    @SerializedName(value = "validTime")
    private Long validTime; //优惠券有效期
    @JSONField(name = "sendDate")
    @SerializedName(value = "sendDate")
    private Long sendDate; //优惠券领取日期
    @JSONField(name = "nominalValue")
    @SerializedName(value = "nominalValue")
    private Double nominalValue; //优惠券金额

    public DtdCoupon() {
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Double getNominalValue() {
        return nominalValue;
    }

    public Long getSendDate() {
        return sendDate;
    }

    public String getSendDateStr() {
        // Null or 0 shows a dash. Otherwise the seconds value becomes millis, so 1700000000
        // becomes 1700000000000, and it is formatted as month, day, hour and minute. The zero
        // check also keeps an unset timestamp from showing as the epoch.
        return sendDate == null || sendDate == 0 ? "-" : DateUtils2.formatMillis(sendDate * 1000, "MM月dd日 HH:mm");
    }

    public Long getValidTime() {
        return validTime;
    }

    public String getValidTimeStr() {
        // Applies the same rule as getSendDateStr to validTime: null or 0 gives a dash.
        return validTime == null || validTime == 0 ? "-" : DateUtils2.formatMillis(validTime * 1000, "MM月dd日 HH:mm");
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNominalValue(Double nominalValue) {
        this.nominalValue = nominalValue;
    }

    public void setSendDate(Long sendDate) {
        this.sendDate = sendDate;
    }

    public void setValidTime(Long validTime) {
        this.validTime = validTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor: id, name, validTime, sendDate,
        // nominalValue. writeValue keeps null Long and Double fields null after reading.
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeValue(this.validTime);
        dest.writeValue(this.sendDate);
        dest.writeValue(this.nominalValue);
    }

    protected DtdCoupon(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.validTime = (Long) in.readValue(Long.class.getClassLoader());
        this.sendDate = (Long) in.readValue(Long.class.getClassLoader());
        this.nominalValue = (Double) in.readValue(Double.class.getClassLoader());
    }

    public static final Parcelable.Creator<DtdCoupon> CREATOR = new Parcelable.Creator<DtdCoupon>() {
        @Override
        public DtdCoupon createFromParcel(Parcel source) {
            return new DtdCoupon(source);
        }

        @Override
        public DtdCoupon[] newArray(int size) {
            return new DtdCoupon[size];
        }
    };
}
