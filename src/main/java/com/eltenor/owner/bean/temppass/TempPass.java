package com.eltenor.owner.bean.temppass;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A temporary pass as the server lists it: who it is for (name, mobile), its kind (type and the
 * server's name for it), the owner's remark (content), the valid period (beginTime to endTime)
 * and when it was made (createTime); times are epoch seconds, as the edit screen sends them.
 */
public class TempPass implements Serializable {
    private int id;
    private String name;
    private String mobile;
    private int type;
    private String typeName;
    private String content;
    private long beginTime;
    private long endTime;
    private long createTime;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public int getType() {
        return type;
    }

    public String getTypeStr() {
        return typeName == null ? "" : typeName;
    }

    public String getContent() {
        return content;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    /**
     * "2026-01-02 08:00 至 2026-01-03 08:00"; "" when the pass has no period.
     */
    public String getTimeStr() {
        if (beginTime <= 0 && endTime <= 0) return "";
        return format(beginTime) + " 至 " + format(endTime);
    }

    public String getCreateTimeStr() {
        return createTime <= 0 ? "" : format(createTime);
    }

    private static String format(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(time * 1000));
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
