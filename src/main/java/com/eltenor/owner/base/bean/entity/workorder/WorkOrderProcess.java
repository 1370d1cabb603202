/*
 * One step in a work order's progress timeline: a node name, a timestamp in seconds, text content,
 * an optional note and picture URLs. Besides plain accessors, the Str getters turn raw fields into
 * display text. getContentStr joins content and note, getNodeNameStr prefixes the node name, and
 * getTimeStr formats the seconds timestamp through RelativeDateFormat. Parcel writing turns a null
 * time into 0, and reading always yields a non-null Long. getTimeStr treats null and 0 the same,
 * so the displayed result is unchanged by a round trip.
 */
package com.eltenor.owner.base.bean.entity.workorder;

import android.os.Parcel;
import android.os.Parcelable;

import com.eltenor.owner.base.bean.date.RelativeDateFormat;
import com.meltevel.community.common.util.StringUtils2;

import java.io.Serializable;
import java.util.List;

/**
 * Desc 工单的 流程数据对象
 */
public class WorkOrderProcess implements Serializable, Parcelable {

    private String nodeName;
    private Long time;
    private String content;
    private String note;
    private List<String> picList;

    public WorkOrderProcess() {
    }

    public String getContent() {
        return content;
    }

    /**
     * 动态内容 = content + note
     */
    public String getContentStr() {
        // Examples: content "Done", note "Checked" gives "Done\nChecked". Content null with note
        // "Checked" gives "Checked". Content "" with note null gives "".
        StringBuilder contentSb = new StringBuilder();
        // A null content adds nothing; the newline is added only when content is
        // non-empty, so a note alone has no leading break.
        if (this.content != null) {
            contentSb.append(this.content); // 动态内容用拼接的
        }
        if (!StringUtils2.isEmpty(this.note)) {
            if (!StringUtils2.isEmpty(this.content)) {
                contentSb.append("\n");
            }
            contentSb.append(this.note);
        }
        return contentSb.toString();
    }

    public String getNodeName() {
        return nodeName;
    }

    /**
     * 头部的流程状态节点名称，格式“已受理”
     */
    public String getNodeNameStr() {
        // An empty or null name gives "" rather than a lone prefix character.
        if (StringUtils2.isEmpty(nodeName)) {
            return "";
        } else {
            return "已" + nodeName;
        }
    }

    public String getNote() {
        return note;
    }

    public List<String> getPicList() {
        return picList;
    }

    public Long getTime() {
        return time;
    }

    public String getTimeStr() {
        // Null and 0 both mean no time recorded, so nothing is shown.
        if (time == null || time == 0l) {
            return "";
        }

        // time is in seconds and the formatter takes milliseconds, for example 1000 seconds
        // becomes 1000000.
        return RelativeDateFormat.formatWithDayPrefix(time * 1000);
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.nodeName);
        // writeLong cannot take null, so a missing time is stored as 0. The constructor then reads
        // it back as 0L, never null.
        dest.writeLong(this.time != null ? this.time : 0L);
        dest.writeString(this.content);
        dest.writeString(this.note);
        // A null list is written with a marker, and createStringArrayList returns null for it on
        // read, so null and empty lists stay distinct.
        dest.writeStringList(this.picList);
    }

    protected WorkOrderProcess(Parcel in) {
        this.nodeName = in.readString();
        this.time = in.readLong();
        this.content = in.readString();
        this.note = in.readString();
        this.picList = in.createStringArrayList();
    }

    public static final Parcelable.Creator<WorkOrderProcess> CREATOR = new Parcelable.Creator<WorkOrderProcess>() {
        @Override
        public WorkOrderProcess createFromParcel(Parcel source) {
            return new WorkOrderProcess(source);
        }

        @Override
        public WorkOrderProcess[] newArray(int size) {
            return new WorkOrderProcess[size];
        }
    };
}
