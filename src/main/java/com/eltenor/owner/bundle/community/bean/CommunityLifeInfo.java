/*
 * Holds one life service as a serializable bean. Each field has a plain getter and setter that
 * store and return the value with no checks, so text fields that are never set read back as null.
 */
package com.eltenor.owner.bundle.community.bean;

import java.io.Serializable;

/**
 * 社区生活服务: one service of a life menu category, with image, name, remark and an optional link.
 */
public class CommunityLifeInfo implements Serializable {
    /**
     * This is a primitive long, so an id that was never set reads as 0, not null.
     */
    private long id;
    private String name;
    private String imgUrl;
    private String remark;
    private String link;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
