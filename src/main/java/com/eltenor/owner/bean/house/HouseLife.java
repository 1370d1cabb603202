/*
 * Serializable model of one life-service item's details as parsed by fastjson: prices, a tag list,
 * an image, a link, a name, a mark count, an address and a description. Three fields read shorter
 * JSON keys (tags, addr, des) through @JSONField, so renaming those Java fields does not change
 * the wire format.
 */
package com.eltenor.owner.bean.house;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 生活服务详情
 */
public class HouseLife implements Serializable {

    private int id;
    /**
     * Prices stay strings exactly as received; no numeric parsing or formatting happens in this
     * class.
     */
    private String salePrice;
    @JSONField(name = "tags")
    private List<String> tagList;
    private String bgImg;
    private String price;
    private String link;
    private String name;
    private int markCount;

    @JSONField(name = "addr")
    private String address;

    @JSONField(name = "des")
    private String description;

    public int getId() {
        return id;
    }

    public String getSalePrice() {
        return salePrice;
    }

    /**
     * Returns the stored list itself, or null if the payload had no tags key and the setter was
     * never called.
     */
    public List<String> getTagList() {
        return tagList;
    }

    public String getBgImg() {
        return bgImg;
    }

    public String getPrice() {
        return price;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public int getMarkCount() {
        return markCount;
    }

    public String getAddress() {
        return address;
    }

    public String getDescription() {
        return description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMarkCount(int markCount) {
        this.markCount = markCount;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
