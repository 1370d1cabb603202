/*
 * Holds the reply of the community home request as one Serializable object: an alias name, a cover
 * picture, a link, six item lists and a statistics block. Fastjson and Gson annotations on the
 * same fields give both parsers the same JSON keys, so either can fill it; unannotated fields use
 * their own names as keys. Getters return the stored references directly, and a key absent from
 * the reply leaves its field null.
 */
package com.eltenor.owner.bundle.community.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CommunityIndex implements Serializable {
    private String aliasName;
    private String coverPic;
    /**
     * The JSON key teamList is read into honorList, matching getTeamList in CommunityApi, which
     * also returns CommunityHonor items.
     */
    @JSONField(name = "teamList")
    @SerializedName("teamList")
    private List<CommunityHonor> honorList;
    @JSONField(name = "celebrityList")
    @SerializedName("celebrityList")
    private List<CommunityKeeper> keeperList;
    /**
     * bulletinList entries become CommunityLifeBanner objects; renaming the Java field keeps
     * parsing intact, but changing the annotation value does not.
     */
    @JSONField(name = "bulletinList")
    @SerializedName("bulletinList")
    private List<CommunityLifeBanner> lifeBannerList;
    /**
     * serviceTypeList fills lifeMenuList; items parsed here have localItem false unless the reply
     * itself has a localItem key.
     */
    @JSONField(name = "serviceTypeList")
    @SerializedName("serviceTypeList")
    private List<CommunityLifeMenu> lifeMenuList;
    private String link;
    @JSONField(name = "newsList")
    @SerializedName("newsList")
    private List<CommunityNews> newsList;
    @JSONField(name = "noticeList")
    @SerializedName("noticeList")
    private List<CommunityNotice> noticeList;
    @JSONField(name = "statistics")
    @SerializedName("statistics")
    private CommunityStatistics statistics;

    public String getAliasName() {
        return aliasName;
    }

    public String getCoverPic() {
        return coverPic;
    }

    public List<CommunityHonor> getHonorList() {
        return honorList;
    }

    public List<CommunityKeeper> getKeeperList() {
        return keeperList;
    }

    public List<CommunityLifeBanner> getLifeBannerList() {
        return lifeBannerList;
    }

    public List<CommunityLifeMenu> getLifeMenuList() {
        return lifeMenuList;
    }

    public String getLink() {
        return link;
    }

    public List<CommunityNews> getNewsList() {
        return newsList;
    }

    public List<CommunityNotice> getNoticeList() {
        return noticeList;
    }

    public CommunityStatistics getStatistics() {
        return statistics;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public void setCoverPic(String coverPic) {
        this.coverPic = coverPic;
    }

    public void setHonorList(List<CommunityHonor> honorList) {
        this.honorList = honorList;
    }

    public void setKeeperList(List<CommunityKeeper> keeperList) {
        this.keeperList = keeperList;
    }

    public void setLifeBannerList(List<CommunityLifeBanner> lifeBannerList) {
        this.lifeBannerList = lifeBannerList;
    }

    public void setLifeMenuList(List<CommunityLifeMenu> lifeMenuList) {
        this.lifeMenuList = lifeMenuList;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setNewsList(List<CommunityNews> newsList) {
        this.newsList = newsList;
    }

    public void setNoticeList(List<CommunityNotice> noticeList) {
        this.noticeList = noticeList;
    }

    public void setStatistics(CommunityStatistics statistics) {
        this.statistics = statistics;
    }
}
