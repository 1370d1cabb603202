/*
 * Carries the server's reply to an order submission: the new order id, whether payment is still
 * needed, the payment URL and the amount. isNeedPay turns the raw isPay code into a boolean. The
 * Parcelable methods let the reply be handed between Android components, with fields written and
 * read in the same order.
 */
package com.eltenor.owner.base.bean.entity.dtd;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

/**
 * 描述：提交订单的返回值
 */

public class DtdCommitOrderResult implements Parcelable {

    /**
     * Mapped from the JSON key id for both fastjson and Gson.
     */
    @JSONField(name = "id")
    @SerializedName(value = "id")
    private Long orderId;
    @JSONField(name = "isPay")
    @SerializedName(value = "isPay")
    private Integer isPay;
    @JSONField(name = "payUrl")
    @SerializedName(value = "payUrl")
    private String payUrl;

    @JSONField(name = "realMoney")
    @SerializedName(value = "realMoney")
    private Double realMoney;

    public DtdCommitOrderResult() {
    }

    public Integer getIsPay() {
        return isPay;
    }

    public Long getOrderId() {
        return orderId;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public Double getRealMoney() {
        return realMoney;
    }

    /**
     * True only when isPay is exactly 1; null, 0 or any other code gives false. The null check
     * comes first because comparing a null Integer with 1 would unbox it and throw a
     * NullPointerException.
     */
    public boolean isNeedPay() {
        return isPay != null && isPay == 1;
    }

    public void setIsPay(Integer isPay) {
        this.isPay = isPay;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public void setRealMoney(Double realMoney) {
        this.realMoney = realMoney;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // payUrl uses writeString while the boxed numbers use writeValue so their nulls survive.
        // The constructor below must read in this same order.
        dest.writeValue(this.orderId);
        dest.writeValue(this.isPay);
        dest.writeString(this.payUrl);
        dest.writeValue(this.realMoney);
    }

    protected DtdCommitOrderResult(Parcel in) {
        this.orderId = (Long) in.readValue(Long.class.getClassLoader());
        this.isPay = (Integer) in.readValue(Integer.class.getClassLoader());
        this.payUrl = in.readString();
        this.realMoney = (Double) in.readValue(Double.class.getClassLoader());
    }

    public static final Parcelable.Creator<DtdCommitOrderResult> CREATOR =
            new Parcelable.Creator<DtdCommitOrderResult>() {
                @Override
                public DtdCommitOrderResult createFromParcel(Parcel source) {
                    return new DtdCommitOrderResult(source);
                }

                @Override
                public DtdCommitOrderResult[] newArray(int size) {
                    return new DtdCommitOrderResult[size];
                }
            };
}
