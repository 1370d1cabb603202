/*
 * Describes a monthly parking charge for one plate under a punitId, with its card type and
 * validity dates. It is Parcelable so it can travel between Android components. getEndDateStr
 * turns the stored end time into display text, returning a fixed "not found" message when the time
 * is 0.
 */
package com.eltenor.owner.base.bean.entity.car;

import android.os.Parcel;
import android.os.Parcelable;

import com.meltevel.community.common.util.DateUtils;

public class CarMonthChargeRecord implements Parcelable {

    private long punitId;
    private String unitName;
    private String plateNum;
    private long beginDate;
    private long endDate; // 单位：秒
    private long cardTypeId; //卡类型id
    private String cardTypeName; //卡类型名称

    public CarMonthChargeRecord() {
    }

    public long getPunitId() {
        return punitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getPlateNum() {
        return plateNum;
    }

    public long getBeginDate() {
        return beginDate;
    }

    public long getEndDate() {
        return endDate;
    }

    /**
     * An endDate of 0 is taken as "no validity found" and returns that message. Any other value,
     * negatives included, is multiplied by 1000 to get milliseconds and formatted as yyyy-MM-dd
     * after a "valid until" prefix. For example, 86400 seconds becomes 86,400,000 ms, which is one
     * day after the epoch.
     */
    public String getEndDateStr() {
        if (endDate == 0) {
            return "未查询到有效期";
        } else {
            return "有效期至：" + DateUtils.formatMillis(endDate * 1000, "yyyy-MM-dd");
        }
    }

    public long getCardTypeId() {
        return cardTypeId;
    }

    public String getCardTypeName() {
        return cardTypeName;
    }

    public void setPunitId(long punitId) {
        this.punitId = punitId;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    public void setBeginDate(long beginDate) {
        this.beginDate = beginDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setCardTypeId(long cardTypeId) {
        this.cardTypeId = cardTypeId;
    }

    public void setCardTypeName(String cardTypeName) {
        this.cardTypeName = cardTypeName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is punitId, unitName, plateNum, beginDate, endDate, cardTypeId,
     * cardTypeName. The constructor below must read in exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.punitId);
        dest.writeString(this.unitName);
        dest.writeString(this.plateNum);
        dest.writeLong(this.beginDate);
        dest.writeLong(this.endDate);
        dest.writeLong(this.cardTypeId);
        dest.writeString(this.cardTypeName);
    }

    /**
     * Mirrors writeToParcel position for position. Changing one side without the other would shift
     * values into the wrong fields.
     */
    protected CarMonthChargeRecord(Parcel in) {
        this.punitId = in.readLong();
        this.unitName = in.readString();
        this.plateNum = in.readString();
        this.beginDate = in.readLong();
        this.endDate = in.readLong();
        this.cardTypeId = in.readLong();
        this.cardTypeName = in.readString();
    }

    public static final Creator<CarMonthChargeRecord> CREATOR
            = new Creator<CarMonthChargeRecord>() {
        @Override
        public CarMonthChargeRecord createFromParcel(Parcel source) {
            return new CarMonthChargeRecord(source);
        }

        @Override
        public CarMonthChargeRecord[] newArray(int size) {
            return new CarMonthChargeRecord[size];
        }
    };
}
