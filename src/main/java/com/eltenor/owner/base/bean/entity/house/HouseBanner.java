/*
 * Serializable home page banner entry holding a link target, an image URL and a title;
 * HouseIndexInfoBO fills a list of these from the banner key.
 */
package com.eltenor.owner.base.bean.entity.house;

import java.io.Serializable;

public class HouseBanner implements Serializable {
    private String href;
    private String picUrl;
    private String title;

    public String getHref() {
        return href;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
