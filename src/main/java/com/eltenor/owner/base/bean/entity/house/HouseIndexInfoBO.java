/*
 * Gathers everything the house home page response returns: banners, boards, recommendations,
 * activities, ads, extra info, errand config and notices. fastjson fills each field from the JSON
 * key named in its @JSONField, so the Java names can differ from the wire names, for example
 * eventList from activitys and recommendList from recomList. Any key missing from the response
 * leaves its field null, so callers must null-check the lists and nested objects before using
 * them.
 */
package com.eltenor.owner.base.bean.entity.house;

import com.alibaba.fastjson.annotation.JSONField;
import com.eltenor.owner.base.bean.entity.notice.Notice;

import java.io.Serializable;
import java.util.List;

public class HouseIndexInfoBO implements Serializable {

    @JSONField(name = "banner")
    private List<HouseBanner> bannerList;
    @JSONField(name = "bcList")
    private List<HouseBc> bcList;
    @JSONField(name = "recomList")
    private List<HouseRecommend> recommendList;
    /**
     * The wire key is activitys; renaming this field does not change the key, but changing the
     * annotation does.
     */
    @JSONField(name = "activitys")
    private List<HouseEvent> eventList;
    @JSONField(name = "adList")
    private List<HouseAdvertising> advertisingList;
    /**
     * 其他附加信息
     */
    @JSONField(name = "others")
    private HouseIndexAttachInfo attachInfo;

    /**
     * 跑腿配置
     */
    @JSONField(name = "errandConfig")
    private HouseErrandConfig errandConfig;

    /**
     * 首页公告
     */
    @JSONField(name = "notice")
    private List<Notice> noticeList;

    /**
     * Returns the list this object holds rather than a copy, so changes made through it change
     * this object; the other list getters behave the same way.
     */
    public List<HouseAdvertising> getAdvertisingList() {
        return advertisingList;
    }

    public HouseIndexAttachInfo getAttachInfo() {
        return attachInfo;
    }

    public List<HouseBanner> getBannerList() {
        return bannerList;
    }

    public List<HouseBc> getBcList() {
        return bcList;
    }

    /**
     * A missing errandConfig key leaves this null, so check it before calling isErrandEnabled.
     */
    public HouseErrandConfig getErrandConfig() {
        return errandConfig;
    }

    public List<HouseEvent> getEventList() {
        return eventList;
    }

    public List<Notice> getNoticeList() {
        return noticeList;
    }

    public List<HouseRecommend> getRecommendList() {
        return recommendList;
    }

    public void setAdvertisingList(List<HouseAdvertising> advertisingList) {
        this.advertisingList = advertisingList;
    }

    public void setAttachInfo(HouseIndexAttachInfo attachInfo) {
        this.attachInfo = attachInfo;
    }

    public void setBannerList(List<HouseBanner> bannerList) {
        this.bannerList = bannerList;
    }

    public void setBcList(List<HouseBc> bcList) {
        this.bcList = bcList;
    }

    public void setErrandConfig(HouseErrandConfig errandConfig) {
        this.errandConfig = errandConfig;
    }

    public void setEventList(List<HouseEvent> eventList) {
        this.eventList = eventList;
    }

    public void setNoticeList(List<Notice> noticeList) {
        this.noticeList = noticeList;
    }

    public void setRecommendList(List<HouseRecommend> recommendList) {
        this.recommendList = recommendList;
    }
}
