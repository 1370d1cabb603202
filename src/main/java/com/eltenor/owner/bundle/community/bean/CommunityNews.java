/*
 * One news item as parsed from the news list and the home reply: image, creation time, id, link,
 * read count and title.
 */
package com.eltenor.owner.bundle.community.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CommunityNews implements Serializable {

    /**
     * The server key imgUrl is mapped to bgImg for both Fastjson and Gson; the other fields use
     * their own names as keys.
     */
    @JSONField(name = "imgUrl")
    @SerializedName("imgUrl")
    private String bgImg;
    /**
     * Kept as the raw long from the reply; unlike CommunityNotice, no helper here turns it into
     * text.
     */
    private long createDate;
    private int id;
    private String link;
    private int readCount;
    private String title;

    public String getBgImg() {
        return bgImg;
    }

    public long getCreateDate() {
        return createDate;
    }

    public int getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public int getReadCount() {
        return readCount;
    }

    public String getTitle() {
        return title;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
