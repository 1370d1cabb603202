/*
 * Describes one face review record for display and for passing between Android screens: record,
 * punit and person ids, the face image URL, picture and review states with their texts, location
 * names and two timestamps. Paired Gson and fastjson annotations map the JSON keys unitName,
 * roomName, createDate and checkDate onto fields with different names, so both parsers fill the
 * same fields. Parcelling follows one fixed field order that writeToParcel, the Parcel constructor
 * and readFromParcel share, so the three must change together.
 */
package com.eltenor.owner.base.bean.entity.facecheck;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

/**
 * 人脸审核记录
 *
 */
public class FaceCheckRecord implements Parcelable {



    /** 主键 */
    private Long id;

    /** 单位id */
    private Long punitId;

    /** 人员id */
    private Long peopleId;

    /** 人脸图片URL */
    private String faceImg;

    /** 图片状态 (1为正确 否则错误) */
    private Integer picState;

    /** 图片状态(显示内容 可能为null) */
    private String picStateText;

    /** 审核状态 */
    private Integer state;

    /** 审核状态 */
    private String stateText;

    /** 物业单位名称 */
    @SerializedName("unitName")
    @JSONField(name = "unitName")
    private String punitName;

    /** 房屋区域名称 */
    @SerializedName("roomName")
    @JSONField(name = "roomName")
    private String houseInfo;

    /** 楼栋name */
    private String buName;

    /** 单元name */
    private String bueName;

    /** 房屋name */
    private String burName;

    /** 创建时间 */
    @SerializedName("createDate")
    @JSONField(name = "createDate")
    private Long createTime;

    /** 审核时间 */
    @SerializedName("checkDate")
    @JSONField(name = "checkDate")
    private Long checkTime;

    /** 备注 */
    private String checkRemark;

    /**
     * Every field is a reference type, so all start as null until the setters or a JSON parser
     * fill them.
     */
    public FaceCheckRecord() {
    }

    public String getBuName() {
        return buName;
    }

    public String getBueName() {
        return bueName;
    }

    public String getBurName() {
        return burName;
    }

    public String getCheckRemark() {
        return checkRemark;
    }

    /**
     * Holds the value of JSON key checkDate, and stays null when that key is absent.
     */
    public Long getCheckTime() {
        return checkTime;
    }

    /**
     * Holds the value of JSON key createDate, and stays null when that key is absent.
     */
    public Long getCreateTime() {
        return createTime;
    }

    public String getFaceImg() {
        return faceImg;
    }

    /**
     * Holds the value of JSON key roomName.
     */
    public String getHouseInfo() {
        return houseInfo;
    }

    public Long getId() {
        return id;
    }

    public Long getPeopleId() {
        return peopleId;
    }

    public Integer getPicState() {
        return picState;
    }

    public String getPicStateText() {
        return picStateText;
    }

    public Long getPunitId() {
        return punitId;
    }

    /**
     * Holds the value of JSON key unitName.
     */
    public String getPunitName() {
        return punitName;
    }

    public Integer getState() {
        return state;
    }

    public String getStateText() {
        return stateText;
    }

    /** 图片是否正确 */
    public boolean isFaceCorrect() {
        // The null check must come first, because comparing a null Integer with 1 unboxes it and
        // throws NullPointerException. So null gives false, 1 gives true, and 0 or 2 give false.
        return this.picState != null && this.picState == 1;
    }

    public void setBuName(String buName) {
        this.buName = buName;
    }

    public void setBueName(String bueName) {
        this.bueName = bueName;
    }

    public void setBurName(String burName) {
        this.burName = burName;
    }

    public void setCheckRemark(String checkRemark) {
        this.checkRemark = checkRemark;
    }

    public void setCheckTime(Long checkTime) {
        this.checkTime = checkTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setFaceImg(String faceImg) {
        this.faceImg = faceImg;
    }

    public void setHouseInfo(String houseInfo) {
        this.houseInfo = houseInfo;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPeopleId(Long peopleId) {
        this.peopleId = peopleId;
    }

    public void setPicState(Integer picState) {
        this.picState = picState;
    }

    public void setPicStateText(String picStateText) {
        this.picStateText = picStateText;
    }

    public void setPunitId(Long punitId) {
        this.punitId = punitId;
    }

    public void setPunitName(String punitName) {
        this.punitName = punitName;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setStateText(String stateText) {
        this.stateText = stateText;
    }

    /**
     * Returns 0 because nothing written to the parcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // String fields are wrapped in quotes and numbers are not. A null string therefore prints
        // as "null" in quotes, while a null Long or Integer prints as a bare null.
        return "{" +
                "\"id\":" + id +
                ",\"punitId\":" + punitId +
                ",\"peopleId\":" + peopleId +
                ",\"faceImg\":\"" + faceImg + '\"' +
                ",\"picState\":" + picState +
                ",\"picStateText\":\"" + picStateText + '\"' +
                ",\"state\":" + state +
                ",\"stateText\":\"" + stateText + '\"' +
                ",\"punitName\":\"" + punitName + '\"' +
                ",\"houseInfo\":\"" + houseInfo + '\"' +
                ",\"buName\":\"" + buName + '\"' +
                ",\"bueName\":\"" + bueName + '\"' +
                ",\"burName\":\"" + burName + '\"' +
                ",\"createTime\":" + createTime +
                ",\"checkTime\":" + checkTime +
                ",\"checkRemark\":\"" + checkRemark + '\"' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Boxed Long and Integer fields go through writeValue, whose type tag lets null be
        // restored. String fields use writeString, which also carries null. This sequence is the
        // layout both readers depend on.
        dest.writeValue(this.id);
        dest.writeValue(this.punitId);
        dest.writeValue(this.peopleId);
        dest.writeString(this.faceImg);
        dest.writeValue(this.picState);
        dest.writeString(this.picStateText);
        dest.writeValue(this.state);
        dest.writeString(this.stateText);
        dest.writeString(this.punitName);
        dest.writeString(this.houseInfo);
        dest.writeString(this.buName);
        dest.writeString(this.bueName);
        dest.writeString(this.burName);
        dest.writeValue(this.createTime);
        dest.writeValue(this.checkTime);
        dest.writeString(this.checkRemark);
    }

    /**
     * Refills this object in place, repeating the constructor's reads line for line. Reordering
     * either place would put values into the wrong fields or make a cast fail.
     */
    public void readFromParcel(Parcel source) {
        // readValue returns Object, so each value is cast back. Long's class loader is enough
        // because only built-in boxed types were written.
        this.id = (Long) source.readValue(Long.class.getClassLoader());
        this.punitId = (Long) source.readValue(Long.class.getClassLoader());
        this.peopleId = (Long) source.readValue(Long.class.getClassLoader());
        this.faceImg = source.readString();
        this.picState = (Integer) source.readValue(Integer.class.getClassLoader());
        this.picStateText = source.readString();
        this.state = (Integer) source.readValue(Integer.class.getClassLoader());
        this.stateText = source.readString();
        this.punitName = source.readString();
        this.houseInfo = source.readString();
        this.buName = source.readString();
        this.bueName = source.readString();
        this.burName = source.readString();
        this.createTime = (Long) source.readValue(Long.class.getClassLoader());
        this.checkTime = (Long) source.readValue(Long.class.getClassLoader());
        this.checkRemark = source.readString();
    }

    /**
     * Rebuilds a record for CREATOR, reading the sixteen fields in exactly the order writeToParcel
     * wrote them.
     */
    protected FaceCheckRecord(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.punitId = (Long) in.readValue(Long.class.getClassLoader());
        this.peopleId = (Long) in.readValue(Long.class.getClassLoader());
        this.faceImg = in.readString();
        this.picState = (Integer) in.readValue(Integer.class.getClassLoader());
        this.picStateText = in.readString();
        this.state = (Integer) in.readValue(Integer.class.getClassLoader());
        this.stateText = in.readString();
        this.punitName = in.readString();
        this.houseInfo = in.readString();
        this.buName = in.readString();
        this.bueName = in.readString();
        this.burName = in.readString();
        this.createTime = (Long) in.readValue(Long.class.getClassLoader());
        this.checkTime = (Long) in.readValue(Long.class.getClassLoader());
        this.checkRemark = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to unparcel FaceCheckRecord values, for example
     * from Intent extras.
     */
    public static final Creator<FaceCheckRecord> CREATOR = new Creator<FaceCheckRecord>() {
        @Override
        public FaceCheckRecord createFromParcel(Parcel source) {
            return new FaceCheckRecord(source);
        }

        @Override
        public FaceCheckRecord[] newArray(int size) {
            // Only allocates an array of nulls of the requested size, used when a typed array of
            // records is unparcelled.
            return new FaceCheckRecord[size];
        }
    };
}
