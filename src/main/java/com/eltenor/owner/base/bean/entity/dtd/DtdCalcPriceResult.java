/*
 * Holds the price quote for an order: the total, the coupon deduction and the amount to pay, plus
 * the coupons that can be applied and those already applied. Each JSON key is declared for both
 * fastjson and Gson, so either parser fills the same fields. The Parcelable part lets the quote
 * move between Android components. writeToParcel and the Parcel constructor must handle fields in
 * the same order: the money values first, then the two lists.
 */
package com.eltenor.owner.base.bean.entity.dtd;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DtdCalcPriceResult implements Parcelable {

    /**
     * Boxed Double, so a missing key stays null rather than 0; writeValue and readValue below
     * carry that null across a parcel.
     */
    @JSONField(name = "total")
    @SerializedName(value = "total")
    private Double totalMoney; //总金额

    /**
     * The Java field name differs from the JSON key couponList, so renaming the field does not
     * change the key read from JSON.
     */
    @JSONField(name = "couponList")
    @SerializedName(value = "couponList")
    private List<DtdCoupon> availableCouponList;
    @JSONField(name = "usedCouponList")
    @SerializedName(value = "usedCouponList")
    private List<DtdCoupon> selectedCouponList; //已选择的优惠券

    @JSONField(name = "couponMoney")
    @SerializedName(value = "couponMoney")
    private Double couponMoney;

    @JSONField(name = "realMoney")
    @SerializedName(value = "realMoney")
    private Double realMoney; //实际金额

    public DtdCalcPriceResult() {
    }

    public List<DtdCoupon> getAvailableCouponList() {
        return availableCouponList;
    }

    public Double getCouponMoney() {
        return couponMoney;
    }

    public Double getRealMoney() {
        return realMoney;
    }

    public List<DtdCoupon> getSelectedCouponList() {
        return selectedCouponList;
    }

    public Double getTotalMoney() {
        return totalMoney;
    }

    public void setAvailableCouponList(List<DtdCoupon> availableCouponList) {
        this.availableCouponList = availableCouponList;
    }

    public void setCouponMoney(Double couponMoney) {
        this.couponMoney = couponMoney;
    }

    public void setRealMoney(Double realMoney) {
        this.realMoney = realMoney;
    }

    public void setSelectedCouponList(List<DtdCoupon> selectedCouponList) {
        this.selectedCouponList = selectedCouponList;
    }

    public void setTotalMoney(Double totalMoney) {
        this.totalMoney = totalMoney;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract with the Parcel constructor: the three money values, then the
        // available coupons, then the selected coupons. A new field must go at the same position
        // in both places.
        dest.writeValue(this.totalMoney);
        dest.writeValue(this.couponMoney);
        dest.writeValue(this.realMoney);
        dest.writeTypedList(this.availableCouponList);
        dest.writeTypedList(this.selectedCouponList);
    }

    protected DtdCalcPriceResult(Parcel in) {
        this.totalMoney = (Double) in.readValue(Double.class.getClassLoader());
        this.couponMoney = (Double) in.readValue(Double.class.getClassLoader());
        this.realMoney = (Double) in.readValue(Double.class.getClassLoader());
        // Rebuilds each list with DtdCoupon.CREATOR; a null list written by writeTypedList comes
        // back as null, not as an empty list.
        this.availableCouponList = in.createTypedArrayList(DtdCoupon.CREATOR);
        this.selectedCouponList = in.createTypedArrayList(DtdCoupon.CREATOR);
    }

    public static final Parcelable.Creator<DtdCalcPriceResult> CREATOR =
            new Parcelable.Creator<DtdCalcPriceResult>() {
                @Override
                public DtdCalcPriceResult createFromParcel(Parcel source) {
                    return new DtdCalcPriceResult(source);
                }

                @Override
                public DtdCalcPriceResult[] newArray(int size) {
                    return new DtdCalcPriceResult[size];
                }
            };
}
