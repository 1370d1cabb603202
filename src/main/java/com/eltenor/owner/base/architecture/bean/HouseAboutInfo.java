package com.eltenor.owner.base.architecture.bean;

import java.io.Serializable;

/**
 * The property company shown on the description page: name, logo, background picture and its introduction page.
 */
public class HouseAboutInfo implements Serializable {

    private String name;
    private String logo;
    private String bgImg;
    private String link;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getBgImg() {
        return bgImg;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

}
