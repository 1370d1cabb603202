package com.eltenor.owner.base.bean.entity.bikecharge;

import java.io.Serializable;

/**
 * The bike-charging settings of an estate: the page that runs the charging service.
 */
public class BikeChargeConfig implements Serializable {

    private String link; // the charging page

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

}
