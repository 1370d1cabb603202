/*
 * Serializable holder for one residential unit's code, name and numeric id, with getters and
 * setters and no other logic; none of the three fields is transient, so Java serialization keeps
 * them all.
 */
package com.eltenor.owner.bean.house;

import java.io.Serializable;

/**
 * 小区单元实体
 */
public class Entrance implements Serializable {

    private String bueCode;  //单元编码
    private String bueName;  //单元名称
    private int id;  //id

    public String getBueCode() {
        return bueCode;
    }

    public String getBueName() {
        return bueName;
    }

    public int getId() {
        return id;
    }

    public void setBueCode(String bueCode) {
        this.bueCode = bueCode;
    }

    public void setBueName(String bueName) {
        this.bueName = bueName;
    }

    public void setId(int id) {
        this.id = id;
    }
}
