/*
 * Serializable log entry holding content, a createDate, several ids and names, plus two boolean
 * flags, isSelected and isShow, that no other field depends on. Every member is a plain getter or
 * setter except toString, so values come back exactly as set.
 */
package com.eltenor.owner.bean;

import java.io.Serializable;

public class JobLog implements Serializable {

    private String content;
    /**
     * createDate is a raw long, with no unit conversion done here.
     */
    private long createDate;
    private long id;
    /**
     * Both flags default to false. Their accessors follow the boolean bean style
     * isSelected()/setSelected(), and the setters assign the field directly because the parameter
     * name differs.
     */
    private boolean isSelected;
    private boolean isShow;
    private String mobile;
    private String pmName;
    private long pmRole;
    private long pmid;
    private long pmuid;
    private String realName;

    public String getContent() {
        return content;
    }

    public long getCreateDate() {
        return createDate;
    }

    public long getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPmName() {
        return pmName;
    }

    public long getPmRole() {
        return pmRole;
    }

    public long getPmid() {
        return pmid;
    }

    public long getPmuid() {
        return pmuid;
    }

    public String getRealName() {
        return realName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPmName(String pmName) {
        this.pmName = pmName;
    }

    public void setPmRole(long pmRole) {
        this.pmRole = pmRole;
    }

    public void setPmid(long pmid) {
        this.pmid = pmid;
    }

    public void setPmuid(long pmuid) {
        this.pmuid = pmuid;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    /**
     * Lists every field except isShow, so a change to that flag never shows in the printed form.
     */
    @Override
    public String toString() {
        return "JobLog{" +
                "id=" + id +
                ", pmuid=" + pmuid +
                ", pmid=" + pmid +
                ", content='" + content + '\'' +
                ", createDate=" + createDate +
                ", pmRole=" + pmRole +
                ", pmName='" + pmName + '\'' +
                ", mobile='" + mobile + '\'' +
                ", realName='" + realName + '\'' +
                ", isSelected=" + isSelected +
                '}';
    }
}
