/*
 * Serializable holder for one banner: the image to show, its title and the address it links to. It
 * stores these three strings through getters and setters and contains no other logic.
 */
package com.eltenor.owner.bean.house;

import java.io.Serializable;

/**
 * 小区banner 实体
 */
public class HouseBanner implements Serializable {

    private String href;  //跳转地址
    private String picUrl;  //图片地址
    private String title;  //图片title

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
