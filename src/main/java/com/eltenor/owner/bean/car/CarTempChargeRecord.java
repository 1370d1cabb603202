/*
 * Parcelable record of a temporary parking charge: record id, parking unit id and name, unit key,
 * plate number, an int type, and the amount as a double. getPayMoneyStr turns the amount into
 * display text. The Parcel pair writes and reads id, punitId, plateNum, punitName, unitKey,
 * payMoney and type in that order, and both sides must keep it identical.
 */
package com.eltenor.owner.bean.car;

import android.os.Parcel;
import android.os.Parcelable;

import com.eltenor.owner.base.architecture.util.AppUtils;

public class CarTempChargeRecord implements Parcelable {


    public static final Parcelable.Creator<CarTempChargeRecord> CREATOR = new Parcelable.Creator<CarTempChargeRecord>() {
        @Override
        public CarTempChargeRecord createFromParcel(Parcel source) {
            return new CarTempChargeRecord(source);
        }

        @Override
        public CarTempChargeRecord[] newArray(int size) {
            return new CarTempChargeRecord[size];
        }
    };

    private long id;
    private long punitId;
    private String punitName;
    private String unitKey;
    private String plateNum;
    private int type;
    /**
     * The amount is held as a double, so the zero check in getPayMoneyStr is an exact
     * floating-point comparison.
     */
    private double payMoney;

    public CarTempChargeRecord() {
    }


    public long getId() {
        return id;
    }

    public double getPayMoney() {
        return payMoney;
    }

    /**
     * Exactly 0.0, which is also the default when payMoney was never set, gives an empty string so
     * nothing is shown. Any other amount, including a negative one, goes to AppUtils.formatMoney
     * with the flag true.
     */
    public String getPayMoneyStr() {
        if (payMoney == 0) {
            return "";
        }
        return AppUtils.formatMoney(payMoney,true);
    }

    public String getPlateNum() {
        return plateNum;
    }

    public long getPunitId() {
        return punitId;
    }

    public String getPunitName() {
        return punitName;
    }

    public int getType() {
        return type;
    }

    public String getUnitKey() {
        return unitKey;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    public void setPunitId(long punitId) {
        this.punitId = punitId;
    }

    public void setPunitName(String punitName) {
        this.punitName = punitName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnitKey(String unitKey) {
        this.unitKey = unitKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.punitId);
        dest.writeString(this.plateNum);
        dest.writeString(this.punitName);
        dest.writeString(this.unitKey);
        dest.writeDouble(this.payMoney);
        dest.writeInt(this.type);
    }


    /**
     * Mirrors writeToParcel field for field; payMoney must be read with readDouble and type with
     * readInt, at the same positions where they were written.
     */
    protected CarTempChargeRecord(Parcel in) {
        this.id = in.readLong();
        this.punitId = in.readLong();
        this.plateNum = in.readString();
        this.punitName = in.readString();
        this.unitKey = in.readString();
        this.payMoney = in.readDouble();
        this.type = in.readInt();
    }

}
