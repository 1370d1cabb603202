/*
 * Serializable record for a single life-service entry, filled by fastjson with some JSON keys
 * renamed. Prices are kept as strings as received, so no numeric parsing or formatting happens
 * here.
 */
package com.eltenor.owner.base.architecture.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class HouseLife implements Serializable {
    /**
     * JSON key "addr" maps to address; changing the annotation, not the field name, changes which
     * key is read.
     */
    @JSONField(name = "addr")
    private String address;
    private String bgImg;

    /**
     * JSON key "des" maps to description.
     */
    @JSONField(name = "des")
    private String description;
    private int id;
    private String link;
    /**
     * Primitive int, so it reads 0 when the key is absent.
     */
    private int markCount;
    private String name;

    private String price;

    private String salePrice;

    /**
     * JSON key "tags" fills this list; it stays null rather than empty when the key is absent.
     */
    @JSONField(name = "tags")
    private List<String> tagList;

    public String getAddress() {
        return address;
    }

    public String getBgImg() {
        return bgImg;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public int getMarkCount() {
        return markCount;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setMarkCount(int markCount) {
        this.markCount = markCount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }
}
