/*
 * Serializable pair of car pool counts, carNum and carInNum. Both are ints that default to 0 and
 * are exposed only through getters and setters.
 */
package com.eltenor.owner.bean.carpool;

import java.io.Serializable;

public class CarPoolDetailStatistics implements Serializable {
    private int carNum;
    private int carInNum;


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
