/*
 * Parcelable charge record for one plate: parking unit, unit name, begin and end times, and a card
 * type id and name. Times are kept as whole seconds and are only turned into text in
 * getEndDateStr; everything else is plain getters and setters. writeToParcel and the Parcel
 * constructor use an order that differs from the field declarations (punitId, unitName, plateNum,
 * beginDate, endDate, cardTypeId, cardTypeName), so both must be edited together.
 */
package com.eltenor.owner.bean.car;

import android.os.Parcel;
import android.os.Parcelable;

import com.meltevel.community.common.util.DateUtils2;

/**
 * 缴费记录
 */

public class CarMonthChargeRecord implements Parcelable {

    public static final Parcelable.Creator<CarMonthChargeRecord> CREATOR = new Parcelable.Creator<CarMonthChargeRecord>() {
        @Override
        public CarMonthChargeRecord createFromParcel(Parcel source) {
            return new CarMonthChargeRecord(source);
        }

        @Override
        public CarMonthChargeRecord[] newArray(int size) {
            return new CarMonthChargeRecord[size];
        }
    };

    private long beginDate;
    private long cardTypeId;

    private String cardTypeName;
    private long endDate;
    private long punitId;
    private String plateNum;
    private String unitName;


    public CarMonthChargeRecord() {
    }


    public long getBeginDate() {
        return beginDate;
    }

    public long getCardTypeId() {
        return cardTypeId;
    }

    public String getCardTypeName() {
        return cardTypeName;
    }

    public long getEndDate() {
        return endDate;
    }

    /**
     * A zero endDate, which is also the value when it was never set, yields a fixed placeholder
     * message. Any other value is taken as seconds, multiplied by 1000 into milliseconds and
     * formatted as yyyy-MM-dd after a fixed prefix; for example, 1600000000 becomes 1600000000000
     * ms before formatting.
     */
    public String getEndDateStr() {
        if (endDate == 0) {
            return "未查询到有效期";
        }
        return "有效期至：" + DateUtils2.format(endDate * 1000L, "yyyy-MM-dd");
    }

    public String getPlateNum() {
        return plateNum;
    }

    public long getPunitId() {
        return punitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setBeginDate(long beginDate) {
        this.beginDate = beginDate;
    }

    public void setCardTypeId(long cardTypeId) {
        this.cardTypeId = cardTypeId;
    }

    public void setCardTypeName(String cardTypeName) {
        this.cardTypeName = cardTypeName;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    public void setPunitId(long punitId) {
        this.punitId = punitId;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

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
     * Reads in exactly the order writeToParcel writes. A mismatch hands values to the wrong
     * fields.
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
}
