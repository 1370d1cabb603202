/*
 * Serializable news entry with a title, image address, link, creation time and read count. Through
 * MultiItemEntity it can serve as a row in a BaseQuickAdapter multi-type list.
 */
package com.eltenor.owner.bean.house;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 资讯
 */
public class HouseNews implements Serializable, MultiItemEntity {

    private int id;
    private String title;

    /**
     * 图片地址
     */
    private String bgImg;
    private String link;
    private long createDate;
    private int readCount;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getBgImg() {
        return bgImg;
    }

    public String getLink() {
        return link;
    }

    public long getCreateDate() {
        return createDate;
    }

    public int getReadCount() {
        return readCount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    /**
     * Always returns 0, so every news entry maps to the same view type in a multi-item adapter.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
