/*
 * Holds one message: its text, a send time as a long and an int send type, with plain getters and
 * setters.
 */
package com.eltenor.owner.bean;

import java.io.Serializable;

/**
 * 消息
 */
public class MsgBean implements Serializable{
    /**
     * The class is Serializable without a declared serialVersionUID, so Java derives one from the
     * class shape, and adding or renaming fields makes older serialized copies unreadable.
     */
    private String msgContent;      //消息内容
    private long sendTime;          //发送时间
    private int sendType;           //发送类型

    public String getMsgContent() {
        return msgContent;
    }

    public long getSendTime() {
        return sendTime;
    }

    public int getSendType() {
        return sendType;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public void setSendType(int sendType) {
        this.sendType = sendType;
    }

    @Override
    public String toString() {
        return "Msgs{" +
                "msgContent='" + msgContent + '\'' +
                ", sendTime=" + sendTime +
                ", sendType=" + sendType +
                '}';
    }
}
