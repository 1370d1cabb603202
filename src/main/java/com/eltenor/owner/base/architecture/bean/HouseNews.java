/*
 * Serializable news item that also serves as a single-type entry for a multi-item list adapter.
 * Besides plain accessors, it formats its creation time, stored as epoch seconds, into a display
 * string.
 */
package com.eltenor.owner.base.architecture.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.meltevel.community.common.util.DateUtils2;

import java.io.Serializable;

public class HouseNews implements Serializable, MultiItemEntity {
    private String bgImg;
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

    /**
     * A createDate of 0, the default when unset, returns the placeholder text; otherwise seconds
     * are multiplied to milliseconds before formatting, so 1700000000 becomes 1700000000000 ms.
     */
    public String getCreateDateStr() {
        if (createDate == 0) {
            return "未知";
        }
        // createDate is in seconds
        return DateUtils2.millisToString(createDate * 1000L, "yyyy-MM-dd HH:mm");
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

    /**
     * Always 0, so every HouseNews uses the same view type in a MultiItemEntity adapter.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
