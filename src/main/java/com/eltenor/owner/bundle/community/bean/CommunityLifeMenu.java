/*
 * Describes one entry of the life-service menu. Entries from JSON carry a background image URL, id
 * and name, while the entry built by createMoreItem is local and uses a bundled image resource
 * instead.
 */
package com.eltenor.owner.bundle.community.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.eltenor.owner.bundle.community.R;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CommunityLifeMenu implements Serializable {
    private String bgImg;
    private int id;
    @JSONField(name = "name")
    @SerializedName("name")
    private String name;


    //更多 固定死
    private boolean localItem;
    private int imgRes;

    /**
     * Builds the extra entry with id -1 and localItem true, so callers can tell it apart from
     * parsed entries; bgImg stays null.
     */
    public static CommunityLifeMenu createMoreItem() {
        return new CommunityLifeMenu(-1, "更多", true, R.mipmap.community_life_menu_more);
    }

    public String getBgImg() {
        return bgImg;
    }

    public int getId() {
        return id;
    }

    public int getImgRes() {
        return imgRes;
    }

    public String getName() {
        return name;
    }

    public boolean isLocalItem() {
        return localItem;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    public void setLocalItem(boolean localItem) {
        this.localItem = localItem;
    }

    public void setName(String name) {
        this.name = name;
    }

    public CommunityLifeMenu(int id, String name, boolean localItem, int imgRes) {
        this.id = id;
        this.name = name;
        this.localItem = localItem;
        this.imgRes = imgRes;
    }

    /**
     * No-argument constructor for parsers that build entries from JSON.
     */
    public CommunityLifeMenu() {
    }
}
