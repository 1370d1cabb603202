/*
 * Errand feature settings from the home page response: an image, a title and a state code, each
 * mapped by fastjson from a key of the same name. isErrandEnabled turns the state code into a
 * boolean.
 */
package com.eltenor.owner.base.bean.entity.house;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class HouseErrandConfig implements Serializable {
    @JSONField(name = "errandImg")
    private String errandImg;
    /**
     * A boxed Integer, so a missing state stays null instead of reading as 0.
     */
    @JSONField(name = "errandState")
    private Integer errandState;
    @JSONField(name = "errandTitle")
    private String errandTitle;

    public String getErrandImg() {
        return errandImg;
    }

    public Integer getErrandState() {
        return errandState;
    }

    public String getErrandTitle() {
        return errandTitle;
    }

    // 跑腿是否启用
    public boolean isErrandEnabled() {
        // Returns false when the state is null; only the exact value 1 enables the feature, so 0,
        // 2 or null all disable it.
        return (errandState != null && errandState == 1);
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
