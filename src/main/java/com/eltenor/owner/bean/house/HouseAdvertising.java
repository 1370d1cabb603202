package com.eltenor.owner.bean.house;

import java.io.Serializable;

/**
 * An advertisement of the home page banner: picture and the page it opens.
 */
public class HouseAdvertising implements Serializable {

    private int id;
    private String picUrl;
    private String link;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

}
