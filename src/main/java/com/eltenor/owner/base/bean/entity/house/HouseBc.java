/*
 * Model for one board on the house home page, used as an item in a multi-type list adapter through
 * MultiItemEntity. Besides plain accessors it offers getImgUrl, which picks the background image
 * when one is set and otherwise falls back to picUrl.
 */
package com.eltenor.owner.base.bean.entity.house;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.meltevel.community.common.util.StringUtils2;

import java.io.Serializable;

/**
 * 房屋跟首页板块的模型
 */
public class HouseBc implements Serializable, MultiItemEntity {
    private String bgImg;
    private Long id;
    private String link;
    /**
     * A boxed Integer, so an absent link type stays null; callers must check it before unboxing.
     */
    private Integer linkType;
    private String picUrl;
    private String title;

    public String getBgImg() {
        return bgImg;
    }

    public Long getId() {
        return id;
    }

    // 没有背景图时使用picUrl
    public String getImgUrl() {
        // Example: with bgImg empty and picUrl "a.png" this returns "a.png"; if both are empty,
        // picUrl is returned as it is, which may be null.
        return StringUtils2.isEmpty(bgImg) ? picUrl : bgImg;
    }

    public String getLink() {
        return link;
    }

    public Integer getLinkType() {
        return linkType;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLinkType(Integer linkType) {
        this.linkType = linkType;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    /**
     * Every board reports item type 0, so an adapter treats all of them as one view type.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
