/*
 * Extra home page data, here a single URL string that HouseIndexInfoBO reads from the others key.
 */
package com.eltenor.owner.base.bean.entity.house;

import java.io.Serializable;

public class HouseIndexAttachInfo implements Serializable {
    private String xerenoUrl;

    public String getXerenoUrl() {
        return xerenoUrl;
    }

    public void setXerenoUrl(String xerenoUrl) {
        this.xerenoUrl = xerenoUrl;
    }
}
