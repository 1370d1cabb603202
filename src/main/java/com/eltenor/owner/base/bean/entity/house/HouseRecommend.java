/*
 * Carries one recommendation entry (id, picture URL, title, link, type text and read count) as a
 * serializable bean that can serve as a MultiItemEntity row.
 */
package com.eltenor.owner.base.bean.entity.house;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class HouseRecommend implements Serializable, MultiItemEntity {

    /**
     * id and readCount are primitive ints, so a value that was never set reads as 0 rather than
     * null.
     */
    private int id;
    private String picUrl;
    private String title;
    private String link;
    private String typeText;
    private int readCount;

    public int getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getReadCount() {
        return readCount;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeText() {
        return typeText;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeText(String typeText) {
        this.typeText = typeText;
    }



    /**
     * Always 0, so every entry maps to the same layout in a multi-item adapter.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
