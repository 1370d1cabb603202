/*
 * Plain Serializable holder of a long id, a title and a detail URL, exposed only through getters
 * and setters, with no logic or validation of its own.
 */
package com.eltenor.owner.base.architecture.bean;

import java.io.Serializable;

/**
 * 物业服务评价信息
 */
public class PunitServiceEvaluate implements Serializable {
    private String detailUrl;
    private long id;
    private String title;

    public String getDetailUrl() {
        return detailUrl;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
