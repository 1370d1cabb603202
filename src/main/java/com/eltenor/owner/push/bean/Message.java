/*
 * Serializable record of one message entry whose getters return stored fields plus three derived
 * views. getCreateDateStr formats createDate through StringUtils2 on each call. isRead turns the
 * int flag into a boolean. getMessageType resolves msgTypeId to a MessageType constant once and
 * caches it in a non-transient field, so a serialized copy taken after that call also carries the
 * constant.
 */
package com.eltenor.owner.push.bean;

import com.eltenor.owner.base.architecture.util.StringUtils2;
import com.eltenor.owner.push.em.MessageType;

import java.io.Serializable;

public class Message implements Serializable {

    private String content;
    private long createDate;
    private int detailId;
    private String detailUrl;
    private int id;
    private int isRead;
    private String msgTypeIcon;
    private int msgTypeId;
    private String msgTypeName;
    /**
     * Boxed, so it can be null when the source leaves it out.
     */
    private Long punitId;
    private String title;

    public String getContent() {
        return content;
    }

    public long getCreateDate() {
        return createDate;
    }

    public String getCreateDateStr() {
        return StringUtils2.formatDateTime(createDate);
    }

    public int getDetailId() {
        return detailId;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public int getId() {
        return id;
    }

    public int getIsRead() {
        return isRead;
    }

    /**
     * Cache for getMessageType; it stays null while msgTypeId matches no constant.
     */
    private MessageType messageType;

    public MessageType getMessageType() {
        if (messageType != null) {
            return messageType;
        }
        // Linear scan in declaration order. msgTypeId 13 gives VisitorCheck, which is then cached.
        // 0 or 99 give null, and because nothing is cached the scan repeats on every call.
        for (MessageType type : MessageType.values()) {
            if (type.getVal() == msgTypeId) {
                messageType = type;
                return messageType;
            }
        }
        return null;
    }

    public String getMsgTypeIcon() {
        return msgTypeIcon;
    }

    public int getMsgTypeId() {
        return msgTypeId;
    }

    public String getMsgTypeName() {
        return msgTypeName;
    }

    public Long getPunitId() {
        return punitId;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Only exactly 1 counts as read; 0, 2 or a negative value all give false.
     */
    public boolean isRead() {
        return isRead == 1;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setDetailId(int detailId) {
        this.detailId = detailId;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setMsgTypeIcon(String msgTypeIcon) {
        this.msgTypeIcon = msgTypeIcon;
    }

    public void setMsgTypeId(int msgTypeId) {
        this.msgTypeId = msgTypeId;
    }

    public void setMsgTypeName(String msgTypeName) {
        this.msgTypeName = msgTypeName;
    }

    public void setPunitId(Long punitId) {
        this.punitId = punitId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
