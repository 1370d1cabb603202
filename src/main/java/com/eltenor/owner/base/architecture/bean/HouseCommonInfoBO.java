/*
 * Groups the sections of a house's common info as parsed by fastjson, where each JSONField name
 * maps a JSON key onto a differently named field. It holds no logic; fastjson leaves a field null
 * when its key is absent, so callers must check the nested objects and lists before use.
 */
package com.eltenor.owner.base.architecture.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class HouseCommonInfoBO {
    /**
     * Key "banner" fills punitInfo; the mapping goes by key, so renaming the field alone does not
     * change what JSON it reads.
     */
    @JSONField(name = "banner")
    private HousePunitInfo punitInfo;

    @JSONField(name = "about")
    private HouseAboutInfo aboutInfo;

    @JSONField(name = "show")
    private HouseHonorInfo honorInfo;

    /**
     * Key "shows" is distinct from "show" above: that one is a single object, this one a list.
     */
    @JSONField(name = "shows")
    private List<HouseHonor> houseHonorList;

    @JSONField(name = "life")
    private HouseLifeInfo lifeInfo;

    /**
     * Key "news" fills a list of HouseNews items.
     */
    @JSONField(name = "news")
    private List<HouseNews> newsList;

    public HouseAboutInfo getAboutInfo() {
        return aboutInfo;
    }

    public HouseHonorInfo getHonorInfo() {
        return honorInfo;
    }

    public List<HouseHonor> getHouseHonorList() {
        return houseHonorList;
    }

    public HouseLifeInfo getLifeInfo() {
        return lifeInfo;
    }

    public List<HouseNews> getNewsList() {
        return newsList;
    }

    public HousePunitInfo getPunitInfo() {
        return punitInfo;
    }

    public void setAboutInfo(HouseAboutInfo aboutInfo) {
        this.aboutInfo = aboutInfo;
    }

    public void setHonorInfo(HouseHonorInfo honorInfo) {
        this.honorInfo = honorInfo;
    }

    public void setHouseHonorList(List<HouseHonor> houseHonorList) {
        this.houseHonorList = houseHonorList;
    }

    public void setLifeInfo(HouseLifeInfo lifeInfo) {
        this.lifeInfo = lifeInfo;
    }

    public void setNewsList(List<HouseNews> newsList) {
        this.newsList = newsList;
    }

    public void setPunitInfo(HousePunitInfo punitInfo) {
        this.punitInfo = punitInfo;
    }
}
