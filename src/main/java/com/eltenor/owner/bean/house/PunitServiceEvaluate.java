/*
 * Serializable property-service evaluation item with an id, a title and a URL for its detail page,
 * exposed through plain getters and setters.
 */
package com.eltenor.owner.bean.house;

import java.io.Serializable;

/**
 * 物业服务 评价项
 */
public class PunitServiceEvaluate implements Serializable {

    private int id;
    private String title;
    private String detailUrl;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }
}
