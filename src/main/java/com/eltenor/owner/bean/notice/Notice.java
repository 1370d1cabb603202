/*
 * Holds one announcement for display, with an importance check based on its grade. The detail link
 * is bound to the JSON key url for both fastjson and Gson, so both libraries read and write the
 * same key.
 */
package com.eltenor.owner.bean.notice;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Desc 公告信息
 */

public class Notice implements Serializable {
    private int id;
    private int grade;
    private String title;
    private long time;
    /**
     * Kept as a String, so it is returned exactly as received and is never used as a number.
     */
    private String readCount;
    private String imgUrl;

    /**
     * Both annotations must name the same key; if only one is changed, fastjson and Gson will look
     * for different keys and one of them will leave detailUrl null.
     */
    @JSONField(name = "url")
    @SerializedName(value = "url")
    private String detailUrl;

    public String getDetailUrl() {
        return detailUrl;
    }

    public int getGrade() {
        return grade;
    }

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getReadCount() {
        return readCount;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Only grade 5 counts as important; every other grade, including the default 0, returns false.
     */
    public boolean important() {
        return grade == 5;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setReadCount(String readCount) {
        this.readCount = readCount;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
