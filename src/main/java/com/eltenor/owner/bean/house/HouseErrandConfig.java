/*
 * Holds the home page's errand entry settings, an image, a title and a state, which fastjson reads
 * from JSON keys that match the field names.
 */
package com.eltenor.owner.bean.house;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class HouseErrandConfig implements Serializable {

    @JSONField(name = "errandImg")
    private String errandImg;
    @JSONField(name = "errandState")
    private Integer errandState;
    @JSONField(name = "errandTitle")
    private String errandTitle;

    public HouseErrandConfig() {
    }

    public String getErrandImg() {
        return errandImg;
    }

    public Integer getErrandState() {
        return errandState;
    }

    public String getErrandTitle() {
        return errandTitle;
    }

    /**
     * errandState is a boxed Integer, so the null check has to come first to avoid a
     * NullPointerException on unboxing; null or any value other than 1 means disabled.
     */
    public boolean isErrandEnabled() {
        return errandState != null && errandState == 1;
    }

    public void setErrandImg(String errandImg) {
        this.errandImg = errandImg;
    }

    public void setErrandState(Integer errandState) {
        this.errandState = errandState;
    }

    public void setErrandTitle(String errandTitle) {
        this.errandTitle = errandTitle;
    }
}
