package com.eltenor.owner.bean;

import java.io.Serializable;

/**
 * One item of an article release (moving in or out): its name and how many.
 */
public class ArticleItemDataBean implements Serializable {

    private String name;
    private int count;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

}
