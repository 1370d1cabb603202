/*
 * Holds the goods list and picture list of an item-handover detail. Both start null and are stored
 * and returned by reference, so changes made through a getter show here.
 */
package com.eltenor.owner.bean;

import java.io.Serializable;
import java.util.List;

public class ArticleItemBean implements Serializable {

    private List<ArticleItemDataBean> items;
    private List<String> pics;

    public List<ArticleItemDataBean> getItems() {
        return items;
    }

    public List<String> getPics() {
        return pics;
    }

    public void setItems(List<ArticleItemDataBean> items) {
        this.items = items;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    @Override
    public String toString() {
        return "ArticleItemBean{" +
                "items=" + items +
                ", pics=" + pics +
                '}';
    }
}
