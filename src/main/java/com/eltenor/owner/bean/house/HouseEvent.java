/*
 * Serializable holder for one home-page event: its cover, title, place, deadlines, state text and
 * links. Only address uses a different JSON key, addr, through fastjson's @JSONField; the other
 * fields map by their own names.
 */
package com.eltenor.owner.bean.house;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 首页活动
 */
public class HouseEvent implements Serializable{

    private int id;  //活动id
    private String bgImg;  //封面地址
    private String title;   //活动标题
    @JSONField(name = "addr")
    private String address; //活动地点
    /**
     * endDate and signEndDate are kept as raw long values; this class neither formats nor compares
     * them.
     */
    private long endDate; //截止日期
    private long signEndDate; //报名截止日期
    private String stateText; //状态文案
    private String link;  //跳转链接
    /**
     * Exposed raw through getIsNeedSign and as a flag through isNeedSign, so callers can read
     * either form.
     */
    private int isNeedSign;  //是否需要报名 1 需要报名
    private String shareLink; //活动分享链接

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
     * Returns true only when isNeedSign is 1; the default 0, 2 or any other number returns false.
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
