/*
 * Holds two int counts, carInNum and carNum, with plain accessors; being primitives, both read 0
 * until set.
 */
package com.eltenor.owner.base.bean.entity.carpool;

import java.io.Serializable;

public class CarPoolDetailStatistics implements Serializable {


    private  int carInNum,carNum;

    public int getCarInNum() {
        return carInNum;
    }

    public int getCarNum() {
        return carNum;
    }

    public void setCarInNum(int carInNum) {
        this.carInNum = carInNum;
    }

    public void setCarNum(int carNum) {
        this.carNum = carNum;
    }
}
