/*
 * Plain serializable holder for one visitor's details: name, mobile, car plate, a visitor type id,
 * an outConfirm flag and the buId and burId strings. It has no parsing or checks, so any value,
 * including null strings, is stored as given.
 */
package com.eltenor.owner.bo.visitor;

import java.io.Serializable;

public class VisitorInfoBO implements Serializable {
    private String buId;
    private String burId;
    private String carPlate;
    private String mobile;
    private String name;
    /**
     * Read through isOutConfirm rather than a get method; false until set.
     */
    private boolean outConfirm;
    /**
     * An int, so an unset value reads as 0 rather than null.
     */
    private int visitorTypeId;

    public String getBuId() {
        return this.buId;
    }

    public String getBurId() {
        return this.burId;
    }

    public String getCarPlate() {
        return this.carPlate;
    }

    public String getMobile() {
        return this.mobile;
    }

    public String getName() {
        return this.name;
    }

    public int getVisitorTypeId() {
        return this.visitorTypeId;
    }

    public boolean isOutConfirm() {
        return this.outConfirm;
    }

    public void setBuId(String buId) {
        this.buId = buId;
    }

    public void setBurId(String burId) {
        this.burId = burId;
    }

    public void setCarPlate(String carPlate) {
        this.carPlate = carPlate;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOutConfirm(boolean outConfirm) {
        this.outConfirm = outConfirm;
    }

    public void setVisitorTypeId(int visitorTypeId) {
        this.visitorTypeId = visitorTypeId;
    }
}
