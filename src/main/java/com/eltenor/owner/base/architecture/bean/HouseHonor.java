/*
 * Plain serializable holder filled from JSON by field name; it has only getters and setters and
 * does no checks.
 */
package com.eltenor.owner.base.architecture.bean;

import java.io.Serializable;

/**
 * One item of the estate's honour list: title, picture, publish time (epoch seconds) and the page it links to.
 */
public class HouseHonor implements Serializable {

    private int id;
    private String title;
    private String bgImg;
    /**
     * Epoch seconds according to the class note. Multiply by 1000 before passing it to the
     * StringUtils2 formatters, which take milliseconds.
     */
    private long createDate;
    private String link;

    public int getId() {
        return id;
    }

    public void setId(int id) {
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
