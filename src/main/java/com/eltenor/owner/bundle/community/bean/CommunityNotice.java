/*
 * One notice item from the notice list or the home reply, with a detail URL, grade, image, read
 * count, creation time and title. It adds two derived views: a formatted time string and an
 * importance flag.
 */
package com.eltenor.owner.bundle.community.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;
import com.meltevel.community.common.util.DateUtils2;

import java.io.Serializable;

public class CommunityNotice implements Serializable {
    //详情地址
    @JSONField(name = "url")
    @SerializedName("url")
    private String detailUrl;
    private int grade;
    private int id;
    private String imgUrl;
    private String readCount;
    /**
     * The createDate key is stored as time, a count of seconds, as getTimeStr shows by multiplying
     * by 1000.
     */
    @JSONField(name = "createDate")
    @SerializedName("createDate")
    private long time;
    private String title;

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

    /**
     * Converts seconds to milliseconds before formatting with pattern yyyy-MM-dd HH:mm; for
     * example, time 90 becomes 90000 ms.
     */
    public String getTimeStr() {
        return DateUtils2.formatMillis(time * 1000, "yyyy-MM-dd HH:mm");
    }

    public String getTitle() {
        return title;
    }

    /**
     * Only grade 5 counts as important; any other value, including the default 0 when grade is
     * absent, returns false.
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
