/*
 * Records one face-recognition review: the person id, the operating unit and room it is bound to,
 * the region names, the face image path, the picture and review states with their display texts,
 * and the creation and review times. The JSONField and SerializedName annotations map four fields
 * to different JSON keys, so fastjson and Gson both read the same server names. The object can
 * cross Android components as a Parcelable. writeToParcel, the Parcel constructor and
 * readFromParcel all walk the sixteen fields in one fixed order, so any new field must be added at
 * the same position in all three.
 */
package com.eltenor.owner.bean.facecheck;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

/**
 * 人脸识别状态记录
 */
public class FaceCheckRecord implements Parcelable {

    /**
     * ID
     */
    private Long id;

    /**
     * 营运单元ID
     */
    private Long punitId;
    
    /**
     * 人员ID
     */
    private Long peopleId;

    //-----------------绑定的营运单位、房屋信息-----------------------
    /**
     * 名称
     */
    @JSONField(name = "unitName")
    @SerializedName("unitName")
    private String punitName;

    /**
     * 房屋信息，即房间地址
     */
    @JSONField(name = "roomName")
    @SerializedName("roomName")
    private String houseInfo;

    //-------所属区域信息-----------
    private String buName;
    private String bueName;
    private String burName;
    //-----------------所属区域End---------------------------

    /**
     * 人脸图片存储路径
     */
    private String faceImg;

    /**
     * 图片状态：1为人脸正确
     */
    private Integer picState;

    /**
     * 图片状态值
     */
    private String picStateText;

    /**
     * 状态
     */
    private Integer state;

    /**
     * 状态值
     */
    private String stateText;

    /**
     * 创建时间
     */
    @JSONField(name = "createDate")
    @SerializedName("createDate")
    private Long createTime;

    /**
     * 审核时间
     */
    @JSONField(name = "checkDate")
    @SerializedName("checkDate")
    private Long checkTime;

    /**
     * 审核备注
     */
    private String checkRemark;

    /**
     * Leaves every field null. The boxed number types let a missing value stay null rather than
     * default to 0.
     */
    public FaceCheckRecord() { }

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
     * Filled from the JSON key checkDate through the field annotations, and null when that key is
     * absent.
     */
    public Long getCheckTime() {
        return checkTime;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getFaceImg() {
        return faceImg;
    }

    /**
     * Returns the value read from the JSON key roomName, which is the room address.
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
     * Returns the value read from the JSON key unitName.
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

    /**
     * True only when picState is exactly 1. The null check comes first because comparing a null
     * Integer with 1 would unbox it and throw a NullPointerException, so null, 0 or 2 all give
     * false.
     */
    public boolean isFaceCorrect(){
        return this.picState != null && this.picState == 1;
    }

    /**
     * Refills this existing instance from a parcel in the same order the Parcel constructor uses,
     * which must match writeToParcel. Reading out of order would put values into the wrong fields
     * or fail on a cast.
     */
    public void readFromParcel(Parcel source) {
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

    @Override
    public String toString() {
        // Builds JSON-shaped text by hand. Null strings come out as "null" inside quotes, while
        // null numbers come out as a bare null. The field names here are the Java names, such as
        // createTime, rather than the JSON keys, such as createDate.
        return "{" +
                "\"id\":" + id +
                ",\"punitId\":" + punitId +
                ",\"peopleId\":" + peopleId +
                ",\"faceImg\":\"" + faceImg + "\"" +
                ",\"picState\":" + picState +
                ",\"picStateText\":\"" + picStateText + "\"" +
                ",\"state\":" + state +
                ",\"stateText\":\"" + stateText + "\"" +
                ",\"punitName\":\"" + punitName + "\"" +
                ",\"houseInfo\":\"" + houseInfo + "\"" +
                ",\"buName\":\"" + buName + "\"" +
                ",\"bueName\":\"" + bueName + "\"" +
                ",\"burName\":\"" + burName + "\"" +
                ",\"createTime\":" + createTime +
                ",\"checkTime\":" + checkTime +
                ",\"checkRemark\":\"" + checkRemark + "\"" +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Boxed numbers go through writeValue, so null survives and reads back as null. Strings
        // use writeString, which also keeps null. The order here is the contract for both readers.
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
     * Rebuilds an instance from a parcel written by writeToParcel, reading the sixteen fields in
     * exactly the written order.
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
     * Android calls createFromParcel to rebuild one record and newArray to size an array of them,
     * for example when a list of records is unparceled.
     */
    public static final Creator<FaceCheckRecord> CREATOR = new Creator<FaceCheckRecord>() {
        @Override
        public FaceCheckRecord createFromParcel(Parcel source) {
            return new FaceCheckRecord(source);
        }

        @Override
        public FaceCheckRecord[] newArray(int size) {
            return new FaceCheckRecord[size];
        }
    };
}
