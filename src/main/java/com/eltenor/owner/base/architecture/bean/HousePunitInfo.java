/*
 * Serializable pair of an image URL and a link target, filled under the "banner" key of
 * HouseCommonInfoBO.
 */
package com.eltenor.owner.base.architecture.bean;

import java.io.Serializable;

public class HousePunitInfo implements Serializable {
    private String href;
    private String picUrl;

    public String getHref() {
        return href;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
