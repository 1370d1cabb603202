/*
 * Serializable holder for one charging area's id, name, address and counts. It has plain getters
 * and setters and does no checks.
 */
package com.eltenor.owner.base.bean.entity.bikecharge;

import java.io.Serializable;

/**
 * A bike-charging area: where it is, how many chargers and how many free ports.
 */
public class BikeChargeRegion implements Serializable {

    private Long id;
    private String name;
    private String addr;
    /**
     * Both counts are boxed Integers, so null means the value is absent. Callers must check before
     * unboxing or doing arithmetic.
     */
    private Integer deviceNum; // number of chargers
    private Integer ableLotNum; // free ports

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public Integer getDeviceNum() {
        return deviceNum;
    }

    public void setDeviceNum(Integer deviceNum) {
        this.deviceNum = deviceNum;
    }

    public Integer getAbleLotNum() {
        return ableLotNum;
    }

    public void setAbleLotNum(Integer ableLotNum) {
        this.ableLotNum = ableLotNum;
    }

}
