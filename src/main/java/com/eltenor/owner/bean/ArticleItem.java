package com.eltenor.owner.bean;

import java.io.Serializable;

/**
 * One item of an article release (moving goods in or out): its name and how many.
 */
public class ArticleItem implements Serializable {

    private String name;
    private Integer count;

    public ArticleItem() {
    }

    public ArticleItem(String name, Integer count) {
        this.name = name;
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

}
