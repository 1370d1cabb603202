/*
 * Holds a temporary parking charge for one plate: the amount, a type code and the owning unit. It
 * is Parcelable so it can pass between Android components. getPayMoneyStr builds the display
 * amount and returns an empty string when the amount is zero.
 */
package com.eltenor.owner.base.bean.entity.car;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.DecimalFormat;

public class CarTempChargeRecord implements Parcelable {

    private long id;
    private long punitId;
    private String plateNum;
    private String punitName;
    private String unitKey;
    private double payMoney;
    private int type;

    public CarTempChargeRecord() {
    }


    public long getId() {
        return id;
    }

    public double getPayMoney() {
        return payMoney;
    }

    /**
     * A zero amount yields "", so the caller shows nothing.
     */
    public String getPayMoneyStr() {
        if (payMoney == 0) {
            return "";
        }

        // The pattern groups thousands and always shows two decimals, with at least one integer
        // digit. For example, 1234.5 gives "¥ 1,234.50", 0.5 gives "¥ 0.50" and -3 gives "¥
        // -3.00". DecimalFormat rounds half-even by default and takes its separators from the
        // default locale.
        DecimalFormat df = new DecimalFormat("###,##0.00");
        String text = df.format(payMoney);
        return "¥ " + text;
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

    /**
     * payMoney is written as a double and type as an int. The read side must use readDouble and
     * readInt at the same positions.
     */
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
     * Reads id, punitId, plateNum, punitName, unitKey, payMoney and type in exactly the order
     * writeToParcel wrote them.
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

    /**
     * Android looks up this static field to recreate instances and typed arrays from a Parcel.
     */
    public static final Creator<CarTempChargeRecord> CREATOR
            = new Creator<CarTempChargeRecord>() {
        @Override
        public CarTempChargeRecord createFromParcel(Parcel source) {
            return new CarTempChargeRecord(source);
        }

        @Override
        public CarTempChargeRecord[] newArray(int size) {
            return new CarTempChargeRecord[size];
        }
    };
}
