/*
 * Aggregates the common house page response in one object parsed by fastjson: an honor summary, a
 * list of honors, an about section, the life-service summary and a news list. Each field takes a
 * short JSON key (show, shows, about, life, news), so the Java names differ from the wire names. A
 * section missing from the payload stays null, so callers must check before use.
 */
package com.eltenor.owner.bo.house;

import com.alibaba.fastjson.annotation.JSONField;
import com.eltenor.owner.base.architecture.bean.HouseAboutInfo;
import com.eltenor.owner.base.architecture.bean.HouseHonor;
import com.eltenor.owner.base.architecture.bean.HouseHonorInfo;
import com.eltenor.owner.bean.house.HouseLifeInfo;
import com.eltenor.owner.bean.house.HouseNews;

import java.util.List;

public class HouseCommonInfoBO {

    /**
     * The keys show and shows differ by one letter: the singular key holds one summary object, and
     * the plural key holds the list.
     */
    @JSONField(name = "show")
    private HouseHonorInfo honorInfo;

    @JSONField(name = "shows")
    private List<HouseHonor> houseHonorList;

    @JSONField(name = "about")
    private HouseAboutInfo aboutInfo;

    @JSONField(name = "life")
    private HouseLifeInfo lifeInfo;

    @JSONField(name = "news")
    private List<HouseNews> newsList;

    public HouseHonorInfo getHonorInfo() {
        return honorInfo;
    }

    public List<HouseHonor> getHouseHonorList() {
        return houseHonorList;
    }

    public HouseAboutInfo getAboutInfo() {
        return aboutInfo;
    }

    public HouseLifeInfo getLifeInfo() {
        return lifeInfo;
    }

    public List<HouseNews> getNewsList() {
        return newsList;
    }

    public void setHonorInfo(HouseHonorInfo honorInfo) {
        this.honorInfo = honorInfo;
    }

    public void setHouseHonorList(List<HouseHonor> houseHonorList) {
        this.houseHonorList = houseHonorList;
    }

    public void setAboutInfo(HouseAboutInfo aboutInfo) {
        this.aboutInfo = aboutInfo;
    }

    public void setLifeInfo(HouseLifeInfo lifeInfo) {
        this.lifeInfo = lifeInfo;
    }

    public void setNewsList(List<HouseNews> newsList) {
        this.newsList = newsList;
    }
}
