/*
 * Serializable house contact with a name, a phone number and a master flag; Gson fills name from
 * the pmName key and tel from the contact key.
 */
package com.eltenor.owner.bean.house;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 房屋联系人
 */
public class HouseContact implements Serializable {
    @SerializedName("pmName")
    private String name;
    @SerializedName("contact")
    private String tel;
    /**
     * Not annotated, so Gson reads it from a JSON key named isMaster, and a missing key leaves it
     * false.
     */
    private boolean isMaster;

    public String getName() {
        return name;
    }

    public String getTel() {
        return tel;
    }

    public boolean isMaster() {
        return isMaster;
    }

    public void setMaster(boolean master) {
        isMaster = master;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
