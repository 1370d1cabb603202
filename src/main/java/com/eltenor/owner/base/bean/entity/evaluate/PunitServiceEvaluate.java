/*
 * A serializable value object that holds an id, a title and a detailUrl for one evaluation entry,
 * with only getters and setters and no checks on what is stored.
 */
package com.eltenor.owner.base.bean.entity.evaluate;

import java.io.Serializable;

/**
 * 物业 服务评价中心 模型
 *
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
