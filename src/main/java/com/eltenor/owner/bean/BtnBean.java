package com.eltenor.owner.bean;

import java.io.Serializable;

/**
 * An action a work order offers: the key sent back to the server and the name on the button.
 */
public class BtnBean implements Serializable {

    private String key;
    private String name;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
