/*
 * Holds one message record (title, content, creation date, detail URL) with an int type id and
 * three helpers that classify it as a visitor, order or door-opening record.
 */
package com.eltenor.owner.bean;

import java.io.Serializable;

public class OpenDoorRecord implements Serializable {
    /**
     * The is* methods compare msgTypeId with these constants using ==, so they act as exact
     * values, not bit flags: a type of 5 matches none, and an unset type of 0 matches none either.
     */
    public static final int TYPE_VISITOR = 1;
    public static final int TYPE_ORDER = 2;
    public static final int TYPE_OPEN_DOOR = 4;

    private String content;
    private String createDate;
    private String detailUrl;
    private int msgTypeId;
    private String title;

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public int getMsgTypeId() {
        return msgTypeId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isOpenDoor() {
        return msgTypeId == TYPE_OPEN_DOOR;
    }

    public boolean isOrder() {
        return msgTypeId == TYPE_ORDER;
    }

    public boolean isVisitor() {
        return msgTypeId == TYPE_VISITOR;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public void setMsgTypeId(int msgTypeId) {
        this.msgTypeId = msgTypeId;
    }

    public void setTitle(String title) {
        this.title = title;
    }



}
