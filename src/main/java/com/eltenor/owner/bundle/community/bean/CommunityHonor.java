/*
 * Holds one honour as plain fields: id, title, background image, creation date and link. Each
 * field has its own getter and setter, with no checks or derived values.
 */
package com.eltenor.owner.bundle.community.bean;

import java.io.Serializable;

/**
 * 社区荣誉: one honour card of the home banner and the honour list; link opens its page.
 */
public class CommunityHonor implements Serializable {
    private long id;
    private String title;
    private String bgImg;
    /**
     * Kept as a raw long that defaults to 0 when never set; this class neither formats the value
     * nor fixes its unit.
     */
    private long createDate;
    private String link;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBgImg() {
        return bgImg;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
