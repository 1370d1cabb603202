/*
 * Serializable entrance record holding a code, a display name and an integer id, exposed only
 * through getters and setters.
 */
package com.eltenor.owner.base.bean.entity.house;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape, and
 * changing the fields changes that id.
 */
public class Entrance implements Serializable {
    private String bueCode;
    private String bueName;
    private int id;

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
