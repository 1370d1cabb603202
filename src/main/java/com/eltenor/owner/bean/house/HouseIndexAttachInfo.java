/*
 * Serializable holder for extra community data: one string field, xerenoUrl, with its getter and
 * setter.
 */
package com.eltenor.owner.bean.house;

import java.io.Serializable;

/**
 * 小区附加信息
 */
public class HouseIndexAttachInfo implements Serializable {
    private String xerenoUrl;

    public String getXerenoUrl() {
        return xerenoUrl;
    }

    public void setXerenoUrl(String xerenoUrl) {
        this.xerenoUrl = xerenoUrl;
    }
}
