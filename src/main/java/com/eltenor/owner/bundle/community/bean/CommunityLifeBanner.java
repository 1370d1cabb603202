package com.eltenor.owner.bundle.community.bean;

import java.io.Serializable;

/**
 * 生活 banner on the community home page: an image and the link it opens.
 */
public class CommunityLifeBanner implements Serializable {
    private long id;
    private String bgImg;
    private String link;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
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
