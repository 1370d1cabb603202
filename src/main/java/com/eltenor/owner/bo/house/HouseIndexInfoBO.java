/*
 * Collects the parts of one response into a single serializable object: six lists (advertising,
 * banners, HouseBc items, events, notices, recommendations) and two single objects, attach info
 * and errand config. Each field is bound by @JSONField to a JSON key that often differs from the
 * field name, so the key, not the field name, must match the incoming JSON. Getters hand back the
 * stored list itself, so a caller's changes to it are seen by this object.
 */
package com.eltenor.owner.bo.house;

import com.alibaba.fastjson.annotation.JSONField;
import com.eltenor.owner.bean.house.HouseAdvertising;
import com.eltenor.owner.bean.house.HouseBanner;
import com.eltenor.owner.bean.house.HouseBc;
import com.eltenor.owner.bean.house.HouseErrandConfig;
import com.eltenor.owner.bean.house.HouseEvent;
import com.eltenor.owner.bean.house.HouseIndexAttachInfo;
import com.eltenor.owner.bean.house.HouseRecommend;
import com.eltenor.owner.bean.notice.Notice;

import java.io.Serializable;
import java.util.List;

public class HouseIndexInfoBO implements Serializable {
    @JSONField(name = "adList")
    private List<HouseAdvertising> advertisingList;
    /**
     * The JSON key others fills attachInfo.
     */
    @JSONField(name = "others")
    private HouseIndexAttachInfo attachInfo;
    /**
     * The singular key banner holds a whole list; likewise notice for noticeList below.
     */
    @JSONField(name = "banner")
    private List<HouseBanner> bannerList;
    @JSONField(name = "bcList")
    private List<HouseBc> bcList;
    @JSONField(name = "errandConfig")
    private HouseErrandConfig errandConfig;
    /**
     * The key is spelled activitys and must match the incoming JSON exactly.
     */
    @JSONField(name = "activitys")
    private List<HouseEvent> eventList;
    @JSONField(name = "notice")
    private List<Notice> noticeList;
    @JSONField(name = "recomList")
    private List<HouseRecommend> recommendList;

    public List<HouseAdvertising> getAdvertisingList() {
        return this.advertisingList;
    }

    public HouseIndexAttachInfo getAttachInfo() {
        return this.attachInfo;
    }

    public List<HouseBanner> getBannerList() {
        return this.bannerList;
    }

    public List<HouseBc> getBcList() {
        return this.bcList;
    }

    public HouseErrandConfig getErrandConfig() {
        return this.errandConfig;
    }

    public List<HouseEvent> getEventList() {
        return this.eventList;
    }

    public List<Notice> getNoticeList() {
        return this.noticeList;
    }

    public List<HouseRecommend> getRecommendList() {
        return this.recommendList;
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
