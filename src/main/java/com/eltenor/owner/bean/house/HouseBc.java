/*
 * Holds one home-page convenience service tile and supplies it to a multi-item list adapter
 * through MultiItemEntity. getImgUrl chooses which image to show and prefers the background image
 * when one is set.
 */
package com.eltenor.owner.bean.house;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.meltevel.community.common.util.StringUtils2;

import java.io.Serializable;

/**
 * 首页便民业务实体
 */
public class HouseBc implements Serializable, MultiItemEntity {

    private String bgImg;//背景图片
    private Long id;//id
    private String link;//跳转连接
    private Integer linkType;  //跳转类型
    private String picUrl;  //图片url
    private String title;  //title

    public HouseBc() {
    }

    public String getBgImg() {
        return bgImg;
    }

    public Long getId() {
        return id;
    }

    /**
     * Returns bgImg unless StringUtils2.isEmpty reports it empty, and then falls back to picUrl,
     * which may itself be null.
     */
    public String getImgUrl() {
        return StringUtils2.isEmpty(bgImg) ? picUrl : bgImg;
    }

    /**
     * Every instance reports item type 0, so all tiles share a single view type in a multi-item
     * adapter.
     */
    @Override
    public int getItemType() {
        return 0;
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
}
