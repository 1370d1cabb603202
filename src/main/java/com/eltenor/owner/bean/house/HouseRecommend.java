/*
 * Holds one recommended article for a list: an id, picture, title, read count, type label and
 * link. It is Serializable so it can be passed or stored whole, and it implements MultiItemEntity
 * so a multi-type list adapter can ask for its view type.
 */
package com.eltenor.owner.bean.house;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class HouseRecommend implements Serializable, MultiItemEntity {

    private int id;
    private String picUrl;
    private String title;
    private int readCount;
    private String typeText;
    private String link;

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

    @Override
    public int getItemType() {
        // Always 0, so every recommendation maps to the same view type in the adapter.
        return 0;
    }
}
