/*
 * Holds one message record with a title, content, time text and a detail link, classified by
 * msgTypeId. The isVisitor, isOrder and isOpenDoor checks compare that id with the TYPE_
 * constants. The class is Serializable, not Parcelable.
 */
package com.eltenor.owner.base.bean.entity.door;

import java.io.Serializable;

//开门记录
public class OpenDoorRecord implements Serializable {
    /**
     * No constant exists for type 3, so a record of type 3, an unknown id, or the default 0 makes
     * all three checks return false.
     */
    public static final int TYPE_VISITOR = 1;//访客
    public static final int TYPE_ORDER = 2;//邻里
    public static final int TYPE_OPEN_DOOR = 4;//开门记录

    private String content;//消息内容
    /**
     * Kept as text; nothing here parses or orders it as a date.
     */
    private String createDate;//时间
    private String detailUrl;//详细地址
    private int msgTypeId;//消息类型，1访问，2邻里，3威胁，4开门记录
    private String title;//消息标题


    public OpenDoorRecord() {
    }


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

    public boolean isOpenDoor(){
        return msgTypeId == TYPE_OPEN_DOOR;
    }

    public boolean isOrder(){
        return msgTypeId == TYPE_ORDER;
    }

    public boolean isVisitor(){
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
