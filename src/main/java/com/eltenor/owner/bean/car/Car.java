/*
 * Car record that Android can pass between components as a Parcel. writeToParcel flattens the
 * fields, and the protected Parcel constructor, reached through CREATOR, rebuilds them. The two
 * sides share no tags, so they stay in step only because both walk the fields in the same order.
 * Adding, removing or reordering a field on one side without the other shifts every later read.
 */
package com.eltenor.owner.bean.car;

import android.os.Parcel;
import android.os.Parcelable;

public class Car implements Parcelable {


    /**
     * The Parcel machinery looks this up to rebuild Car instances and arrays, so it must stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator<Car> CREATOR = new Parcelable.Creator<Car>() {
        @Override
        public Car createFromParcel(Parcel source) {
            return new Car(source);
        }

        @Override
        public Car[] newArray(int size) {
            return new Car[size];
        }
    };

    /**
     * This field and lockState are written to a Parcel first, followed by the other fields
     * below.
     */
    public String carNumber;        //车牌号
    public boolean lockState;       //锁定状态
    public static final byte LOCK = 0x00;
    public static final byte UNLOCK = 0x01;

    public String id;
    public String plateNum;//车牌号
    public String type;
    public String punitName;// 车场
    public String sql_id;
    public Long punitId;//车场ID
    public String unitName;//期区名称
    public String isIn;
    public String unitKey;
    public String payMoney;//缴费金额
    public String beginDate;
    public String endDate;

    public Car() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.carNumber);
        // A true lockState is stored as LOCK (0x00) and false as UNLOCK (0x01). The constructor
        // treats only LOCK as true, so any other byte reads back as unlocked.
        dest.writeByte(this.lockState ? LOCK : UNLOCK);
        dest.writeString(this.id);
        dest.writeString(this.plateNum);
        dest.writeString(this.type);
        dest.writeString(this.punitName);
        dest.writeString(this.sql_id);
        // writeValue is used because punitId is a boxed Long that may be null. The matching
        // readValue in the constructor restores a null as null.
        dest.writeValue(this.punitId);
        dest.writeString(this.unitName);
        dest.writeString(this.isIn);
        dest.writeString(this.unitKey);
        dest.writeString(this.payMoney);
        dest.writeString(this.beginDate);
        dest.writeString(this.endDate);
    }

    protected Car(Parcel in) {
        this.carNumber = in.readString();
        this.lockState = in.readByte() == LOCK;
        this.id = in.readString();
        this.plateNum = in.readString();
        this.type = in.readString();
        this.punitName = in.readString();
        this.sql_id = in.readString();
        this.punitId = (Long) in.readValue(Long.class.getClassLoader());
        this.unitName = in.readString();
        this.isIn = in.readString();
        this.unitKey = in.readString();
        this.payMoney = in.readString();
        this.beginDate = in.readString();
        this.endDate = in.readString();
    }
}
