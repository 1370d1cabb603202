/*
 * Carries a vehicle plate split into a city part and a number part, read through getters and
 * written through the setter-style methods.
 */
package com.eltenor.owner.bean;

import java.io.Serializable;

/**
 * 车牌
 */
public class PlateInfo implements Serializable {

    private String plateCity;  //车牌城市
    private String plateNum;   //车牌号码

    /**
     * Only one field is set: type 0 fills plateCity, and any other type, such as 1 or -1, fills
     * plateNum, leaving the other field null.
     */
    public PlateInfo(String str, int type) {
        // 0为车牌城市、其他为车牌号码
        if (type == 0) {
            plateCity(str);
        } else {
            plateNum(str);
        }

    }

    public String getPlateCity() {
        return plateCity;
    }

    public String getPlateNum() {
        return plateNum;
    }

    public void plateCity(String plateCity) {
        this.plateCity = plateCity;
    }

    public void plateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }
}
