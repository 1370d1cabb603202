package com.eltenor.owner.bean;

import java.io.Serializable;

/**
 * One work-order entry of the work menu: its name and icon.
 */
public class WorkBean implements Serializable {

    private String name;
    private String iconUrl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
