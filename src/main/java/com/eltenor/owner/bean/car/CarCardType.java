/*
 * Parcelable holder of one card-type assignment: ids for the card pool, card type and parking
 * unit, plus a plate number, exposed through plain getters and setters. writeToParcel and the
 * Parcel constructor, reached via CREATOR, write and read the five fields in the same order: id,
 * cardPoolId, cardTypeId, plateNum, punitId. That order is the only thing tying the two together.
 */
package com.eltenor.owner.bean.car;

import android.os.Parcel;
import android.os.Parcelable;

public class CarCardType implements Parcelable {


    public static final Parcelable.Creator<CarCardType> CREATOR = new Parcelable.Creator<CarCardType>() {
        @Override
        public CarCardType createFromParcel(Parcel source) {
            return new CarCardType(source);
        }

        @Override
        public CarCardType[] newArray(int size) {
            return new CarCardType[size];
        }
    };

    /**
     * The ids are primitive longs, so an id that was never set reports 0 after the no-argument
     * constructor, and that 0 is also what comes back after a Parcel round trip.
     */
    private long id;
    private long cardPoolId;
    private long cardTypeId;
    private String  plateNum;
    private long punitId;


    public CarCardType() {
    }


    public long getCardPoolId() {
        return cardPoolId;
    }

    public long getCardTypeId() {
        return cardTypeId;
    }

    public long getId() {
        return id;
    }

    public String getPlateNum() {
        return plateNum;
    }

    public long getPunitId() {
        return punitId;
    }


    public void setCardPoolId(long cardPoolId) {
        this.cardPoolId = cardPoolId;
    }

    public void setCardTypeId(long cardTypeId) {
        this.cardTypeId = cardTypeId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    public void setPunitId(long punitId) {
        this.punitId = punitId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.cardPoolId);
        dest.writeLong(this.cardTypeId);
        dest.writeString(this.plateNum);
        dest.writeLong(this.punitId);
    }


    protected CarCardType(Parcel in) {
        this.id = in.readLong();
        this.cardPoolId = in.readLong();
        this.cardTypeId = in.readLong();
        this.plateNum = in.readString();
        this.punitId = in.readLong();
    }

}
