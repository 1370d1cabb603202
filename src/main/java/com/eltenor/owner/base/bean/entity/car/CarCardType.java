/*
 * Ties a plate number to a card pool and a card type under a punitId, matching the JSON shape in
 * the comment above. It is Parcelable so it can be passed between Android components.
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.eltenor.owner.base.bean.entity.car;

import android.os.Parcel;
import android.os.Parcelable;

/**
 {
 "id": 11111,
 "cardPoolId": 3,
 "cardTypeId": 2,
 "plateNum": "赣B12345",
 "punitId": 22222
 }
 */

public class CarCardType implements Parcelable {

    private long id;
    private long cardPoolId;
    private long cardTypeId;
    private String plateNum;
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

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed order: id, cardPoolId, cardTypeId, plateNum, punitId. A new
     * field must be written here and read at the same position in CarCardType(Parcel).
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.cardPoolId);
        dest.writeLong(this.cardTypeId);
        dest.writeString(this.plateNum);
        dest.writeLong(this.punitId);
    }

    /**
     * A Parcel stores no field names, so a reordered read would put values into the wrong fields.
     * A null plateNum survives the writeString/readString round trip.
     */
    protected CarCardType(Parcel in) {
        this.id = in.readLong();
        this.cardPoolId = in.readLong();
        this.cardTypeId = in.readLong();
        this.plateNum = in.readString();
        this.punitId = in.readLong();
    }

    /**
     * Android looks up this static field by name to rebuild instances. newArray supplies typed
     * arrays when lists of these are unparcelled.
     */
    public static final Creator<CarCardType> CREATOR
            = new Creator<CarCardType>() {
        @Override
        public CarCardType createFromParcel(Parcel source) {
            return new CarCardType(source);
        }

        @Override
        public CarCardType[] newArray(int size) {
            return new CarCardType[size];
        }
    };
}
