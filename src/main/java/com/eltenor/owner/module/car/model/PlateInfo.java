/*
 * Serializable holder for a licence plate split into a city prefix and a number.
 */
package com.eltenor.owner.module.car.model;

import java.io.Serializable;

public class PlateInfo implements Serializable {
    private String plateCity;
    private String plateNum;

    /**
     * Fills only one field: i == 0 stores s as the city, any other value as the number, and the
     * other field stays null.
     */
    public PlateInfo(String s, int i) {
        if (i == 0) {
            plateCity(s);
        } else {
            plateNum(s);

        }

    }

    public String getPlateCity() {
        return plateCity;
    }

    public void plateCity(String plateCity) {
        this.plateCity = plateCity;
    }

    public String getPlateNum() {
        return plateNum;
    }

    public void plateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }
}
