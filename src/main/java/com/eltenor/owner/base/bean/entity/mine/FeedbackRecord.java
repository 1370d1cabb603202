/*
 * Holds one feedback entry with its reply and passes it between Android components through Parcel.
 * Dates stay as raw long values and become display strings only on request. replyState drives both
 * isReply and the status text. Every numeric field is a primitive, so an unset value reads as 0,
 * not null.
 */
package com.eltenor.owner.base.bean.entity.mine;

import android.os.Parcel;
import android.os.Parcelable;

import e2.FormatUtil;

import java.util.List;

/**
 * 我的 - 意见反馈记录
 */
public class FeedbackRecord implements Parcelable {

    /**
     * 意见记录id
     */
    private long id;

    /**
     * 业态类型
     */
    private int busiType;

    /**
     * 意见反馈内容
     */
    private String content;

    /**
     * 反馈录音地址
     */
    private String voiceUrl;

    /**
     * 创建时间
     */
    private long createDate;

    /**
     * 状态 1已回复
     */
    private int replyState;

    /**
     * 回复内容
     */
    private String replyMsg;

    /**
     * 回复时间
     */
    private long replyDate;

    /**
     * 图片
     */
    private List<String> attachs;

    public List<String> getAttachs() {
        return attachs;
    }

    public int getBusiType() {
        return busiType;
    }

    public String getContent() {
        return content;
    }

    public long getCreateDate() {
        return createDate;
    }

    /**
     * Formats createDate with no guard, so an unset date of 0 is still passed to
     * FormatUtil.formatDate.
     */
    public String getCreateDateStr() {
        return FormatUtil.formatDate(createDate);
    }

    public long getId() {
        return id;
    }

    public long getReplyDate() {
        return replyDate;
    }

    /**
     * Formats replyDate whatever replyState holds. If nothing was set, the value passed is 0.
     */
    public String getReplyDateStr() {
        return FormatUtil.formatDate(replyDate);
    }

    public String getReplyMsg() {
        return replyMsg;
    }

    public int getReplyState() {
        return replyState;
    }

    /**
     * Only replyState 1 gives the answered text. 0 or any other value, such as 2, gives the
     * waiting text, because both paths go through isReply.
     */
    public String getStateStr() {
        return isReply() ? "已答复" : "等待答复";
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public boolean isReply() {
        return replyState == 1;
    }

    public void setAttachs(List<String> attachs) {
        this.attachs = attachs;
    }

    public void setBusiType(int busiType) {
        this.busiType = busiType;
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

    public void setReplyDate(long replyDate) {
        this.replyDate = replyDate;
    }

    public void setReplyMsg(String replyMsg) {
        this.replyMsg = replyMsg;
    }

    public void setReplyState(int replyState) {
        this.replyState = replyState;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    public FeedbackRecord() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor field by field. The image list goes last
        // through writeStringList, which also records a null list.
        dest.writeLong(this.id);
        dest.writeInt(this.busiType);
        dest.writeString(this.content);
        dest.writeString(this.voiceUrl);
        dest.writeLong(this.createDate);
        dest.writeInt(this.replyState);
        dest.writeString(this.replyMsg);
        dest.writeLong(this.replyDate);
        dest.writeStringList(this.attachs);
    }

    protected FeedbackRecord(Parcel in) {
        this.id = in.readLong();
        this.busiType = in.readInt();
        this.content = in.readString();
        this.voiceUrl = in.readString();
        this.createDate = in.readLong();
        this.replyState = in.readInt();
        this.replyMsg = in.readString();
        this.replyDate = in.readLong();
        // createStringArrayList returns null when a null list was written, so attachs may be null
        // after parcelling.
        this.attachs = in.createStringArrayList();
    }

    public static final Creator<FeedbackRecord> CREATOR = new Creator<FeedbackRecord>() {
        @Override
        public FeedbackRecord createFromParcel(Parcel source) {
            return new FeedbackRecord(source);
        }

        @Override
        public FeedbackRecord[] newArray(int size) {
            return new FeedbackRecord[size];
        }
    };
}
