/*
 * Payment details for a work order: a pay URL, an amount kept as a string, a fee id and a job id.
 * It is both Serializable and Parcelable, and is filled through setters or rebuilt from a parcel.
 * The parcel layout is three strings followed by a tagged value for jobId. The Parcel constructor
 * reads them back in exactly that order.
 */
package com.eltenor.owner.base.bean.entity.workorder;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Desc 工单支付信息
 */
public class WorkOrderPayInfo implements Parcelable, Serializable {

    private String payUrl;
    /**
     * Amount kept as text, so any formatting or parsing of it happens elsewhere.
     */
    private String money;
    private String feeId;
    /**
     * Boxed so an absent job id stays null, not 0.
     */
    private Long jobId;

    public WorkOrderPayInfo() {
    }

    public String getFeeId() {
        return feeId;
    }

    public Long getJobId() {
        return jobId;
    }

    public String getMoney() {
        return money;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setFeeId(String feeId) {
        this.feeId = feeId;
    }

    public void setJobId(Long jobId) {
        this.jobId = jobId;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.payUrl);
        dest.writeString(this.money);
        dest.writeString(this.feeId);
        // writeValue tags the entry so a null jobId is preserved. The cast on read relies on the
        // value having been written as a Long.
        dest.writeValue(this.jobId);
    }

    protected WorkOrderPayInfo(Parcel in) {
        this.payUrl = in.readString();
        this.money = in.readString();
        this.feeId = in.readString();
        this.jobId = (Long) in.readValue(Long.class.getClassLoader());
    }

    public static final Parcelable.Creator<WorkOrderPayInfo> CREATOR = new Parcelable.Creator<WorkOrderPayInfo>() {
        @Override
        public WorkOrderPayInfo createFromParcel(Parcel source) {
            return new WorkOrderPayInfo(source);
        }

        @Override
        public WorkOrderPayInfo[] newArray(int size) {
            return new WorkOrderPayInfo[size];
        }
    };
}
