/*
 * Home page activity record filled by fastjson, where address comes from the addr key and every
 * other field uses its own name. It carries timing values, a sign-up flag, links and a status
 * text, and isNeedSign turns the integer flag into a boolean.
 */
package com.eltenor.owner.base.bean.entity.house;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 首页活动model
 */
public class HouseEvent implements Serializable {
    @JSONField(name = "addr")
    private String address;
    private String bgImg;
    /**
     * A raw long time value that is only stored and returned; this class does no unit conversion
     * on it.
     */
    private long endDate;
    private int id;
    private int isNeedSign; // 是否需要报名，1为需要
    private String link;
    private String shareLink;
    private long signEndDate; // 报名结束时间
    private String stateText; // 状态文字
    private String title;


    public String getAddress() {
        return address;
    }

    public String getBgImg() {
        return bgImg;
    }

    public long getEndDate() {
        return endDate;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the raw integer flag; isNeedSign gives the boolean reading of the same value.
     */
    public int getIsNeedSign() {
        return isNeedSign;
    }

    public String getLink() {
        return link;
    }

    public String getShareLink() {
        return shareLink;
    }

    public long getSignEndDate() {
        return signEndDate;
    }

    public String getStateText() {
        return stateText;
    }

    public String getTitle() {
        return title;
    }

    /**
     * True only when the flag is exactly 1; 0, 2 or any other value means no sign-up is needed.
     */
    public boolean isNeedSign() {
        return isNeedSign == 1;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsNeedSign(int isNeedSign) {
        this.isNeedSign = isNeedSign;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public void setSignEndDate(long signEndDate) {
        this.signEndDate = signEndDate;
    }

    public void setStateText(String stateText) {
        this.stateText = stateText;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
