/*
 * Holds one feedback entry and the property's reply to it, and passes it between Android
 * components as a Parcelable. Display helpers turn the two timestamps into text through
 * StringUtils2.formatDate and map replyState to a status label. writeToParcel and the Parcel
 * constructor must handle the nine fields in the same order and with matching types, because
 * Parcel data carries no field names.
 */
package com.eltenor.owner.bean.feedback;

import android.os.Parcel;
import android.os.Parcelable;

import com.eltenor.owner.base.architecture.util.StringUtils2;

import java.util.List;

public class FeedbackRecord implements Parcelable {

    private long id;//反馈id
    private int busiType;//反馈类型
    private String content;//反馈内容
    private String voiceUrl;//语音地址
    private long createDate;//反馈时间
    private int replyState;//物业回复状态 1:已回复
    private String replyMsg;//物业回复
    private long replyDate;//物业回复时间
    private List<String> attachs;//反馈图片

    public FeedbackRecord() {
    }

    public List<String> getAttachs() {
        return attachs;
    }

    public void setAttachs(List<String> attachs) {
        this.attachs = attachs;
    }

    public int getBusiType() {
        return busiType;
    }

    public void setBusiType(int busiType) {
        this.busiType = busiType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateDate() {
        return createDate;
    }

    /**
     * Delegates to StringUtils2.formatDate with no check of its own, so an unset createDate of 0
     * is formatted as well.
     */
    public String getCreateDateStr() {
        return StringUtils2.formatDate(createDate);
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getReplyDate() {
        return replyDate;
    }
    public String getReplyDateStr() {
        return StringUtils2.formatDate(replyDate);
    }

    public void setReplyDate(long replyDate) {
        this.replyDate = replyDate;
    }

    public String getReplyMsg() {
        return replyMsg;
    }

    public void setReplyMsg(String replyMsg) {
        this.replyMsg = replyMsg;
    }

    public int getReplyState() {
        return replyState;
    }

    public void setReplyState(int replyState) {
        this.replyState = replyState;
    }

    /**
     * Chooses the label through isReply: replyState 1 gives "已答复" (replied), and any other value,
     * including the default 0, gives "等待答复" (awaiting reply).
     */
    public String getStateStr() {
        return isReply() ? "已答复" : "等待答复";
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    public boolean isReply() {
        return this.replyState == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeInt(this.busiType);
        dest.writeString(this.content);
        dest.writeString(this.voiceUrl);
        dest.writeLong(this.createDate);
        dest.writeInt(this.replyState);
        dest.writeString(this.replyMsg);
        dest.writeLong(this.replyDate);
        // writeStringList also accepts a null list, which the constructor's createStringArrayList
        // reads back as null rather than as an empty list.
        dest.writeStringList(this.attachs);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; adding, removing or
     * reordering a field on only one side shifts every later read onto the wrong data.
     */
    protected FeedbackRecord(Parcel in) {
        this.id = in.readLong();
        this.busiType = in.readInt();
        this.content = in.readString();
        this.voiceUrl = in.readString();
        this.createDate = in.readLong();
        this.replyState = in.readInt();
        this.replyMsg = in.readString();
        this.replyDate = in.readLong();
        this.attachs = in.createStringArrayList();
    }

    /**
     * Required by the Parcelable contract: Android looks up this static field by name to rebuild
     * FeedbackRecord objects and arrays from a Parcel.
     */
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
