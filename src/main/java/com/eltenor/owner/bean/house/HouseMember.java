/*
 * Describes one household member as the client sees them: identity, contact details, house,
 * face-photo state and door settings. Small checks turn integer codes from the data into booleans:
 * type 1 marks the householder, picState values 1, 0, -1 and -2 select four face states, and
 * openDoorPush and defaultCall count as on only at 1. getValidDateStr builds a display line from
 * validDate, and toString prints every field as a JSON-shaped string.
 */
package com.eltenor.owner.bean.house;

import com.meltevel.community.common.util.DateUtils2;

import java.io.Serializable;

/**
 * 住户成员信息
 */
public class HouseMember implements Serializable {
    /**
     * Public, static and not final, so any code can reassign it; its initial value is the fully
     * qualified class name.
     */
    public static String TAG = HouseMember.class.getName();

    private long punitId;   //小区id
    private long buId;         //楼栋id

    private long ruid;            //用户id
    private String realName;      //用户名字
    private String pname;          //房屋名称
    private String id;     //证件号
    private String mobile;        //电话
    private String address;       //房屋地址
    private String punitName;    //小区名称
    private String hinfo; //简要信息
    private long burId;         //房屋id
    private byte type;              //类型 1：户主
    private int sort;               //排序
    private String url;             //照片
    private long validDate;                //日期有效期

    private long picState;                //人脸照片状态

    private String faceImg; //人脸图片

    private String typeStr;             //类型文字

    private int openDoorPush;             //开门推送

    private Integer checkState;// 审核认证状态

    /**
     * A plain flag that is set and read only through its accessors; nothing else in this class
     * depends on it apart from toString.
     */
    private boolean imageTempEmpty;

    //idType 证件类型
    private int idType;

    /**
     * Stored as an int code: isDefaultCall treats only 1 as true, while getDefaultCall returns the
     * raw code.
     */
    private int defaultCall;

    public long getBuId() {
        return buId;
    }

    public void setBuId(long buId) {
        this.buId = buId;
    }

    public long getPunitId() {
        return punitId;
    }

    public void setPunitId(long punitId) {
        this.punitId = punitId;
    }

    public long getRuid() {
        return ruid;
    }

    public void setRuid(long ruid) {
        this.ruid = ruid;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPunitName() {
        return punitName;
    }

    public void setPunitName(String punitName) {
        this.punitName = punitName;
    }

    public String getHinfo() {
        return hinfo;
    }

    public void setHinfo(String hinfo) {
        this.hinfo = hinfo;
    }

    public long getBurId() {
        return burId;
    }

    public void setBurId(long burId) {
        this.burId = burId;
    }

    public byte getType() {
        return type;
    }

    public void setType(byte type) {
        this.type = type;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getValidDate() {
        return validDate;
    }

    public void setValidDate(long validDate) {
        this.validDate = validDate;
    }

    /**
     * A positive validDate is multiplied by 1000 and formatted as yyyy-MM-dd after the "人员有效期至："
     * prefix; 0 or any negative value gives "永久有效" instead. For example, validDate 1500 passes
     * 1500000 to DateUtils2.formatDate.
     */
    public String getValidDateStr() {
        if (validDate > 0)
            return "人员有效期至：" + DateUtils2.formatDate(validDate * 1000, "yyyy-MM-dd");
        return "永久有效";
    }

    public String getFaceImg() {
        return faceImg;
    }

    public long getPicState() {
        return picState;
    }

    public void setPicState(long picState) {
        this.picState = picState;
    }

    public void setFaceImg(String faceImg) {
        this.faceImg = faceImg;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    /**
     * Only type 1 marks the householder; the byte default of 0 and any other code return false.
     */
    public boolean isMaster() {
        return type == 1;
    }

    public boolean isOpenDoorPush() {
        return openDoorPush == 1;
    }

    public int getOpenDoorPush() {
        return openDoorPush;
    }

    public void setOpenDoorPush(int openDoorPush) {
        this.openDoorPush = openDoorPush;
    }

    /**
     * The four face checks each test a different picState value, so at most one of them is true; a
     * value outside 1, 0, -1 and -2 makes all four false.
     */
    public boolean isFaceSuccess() {
        return getPicState() == 1;
    }

    public boolean isFaceNoEntry() {
        return getPicState() == 0;
    }

    public boolean isFaceInvalid() {
        return getPicState() == -1;
    }

    public boolean isFaceOverdue() {
        return getPicState() == -2;
    }

    /**
     * checkState is a boxed Integer that may be null, and no helper in this class interprets its
     * values.
     */
    public Integer getCheckState() {
        return checkState;
    }

    public void setCheckState(Integer checkState) {
        this.checkState = checkState;
    }

    public boolean isImageTempEmpty() {
        return imageTempEmpty;
    }

    public void setImageTempEmpty(boolean imageTempEmpty) {
        this.imageTempEmpty = imageTempEmpty;
    }

    public int getIdType() {
        return idType;
    }

    public void setIdType(int idType) {
        this.idType = idType;
    }

    /**
     * As with isOpenDoorPush, only the value 1 counts as set, so the unset default of 0 reads as
     * false.
     */
    public boolean isDefaultCall() {
        return defaultCall == 1;
    }

    public int getDefaultCall() {
        return defaultCall;
    }

    public void setDefaultCall(int defaultCall) {
        this.defaultCall = defaultCall;
    }

    @Override
    public String toString() {
        // Concatenates the fields into a JSON-shaped string. String fields are placed between
        // double quotes as they are, so a null one prints as the quoted text null, while a null
        // checkState, being a boxed Integer outside quotes, prints as a bare null.
        return "{" +
                "\"punitId\":" + punitId +
                ",\"buId\":" + buId +
                ",\"ruid\":" + ruid +
                ",\"realName\":\"" + realName + '\"' +
                ",\"pname\":\"" + pname + '\"' +
                ",\"id\":\"" + id + '\"' +
                ",\"mobile\":\"" + mobile + '\"' +
                ",\"address\":\"" + address + '\"' +
                ",\"punitName\":\"" + punitName + '\"' +
                ",\"hinfo\":\"" + hinfo + '\"' +
                ",\"burId\":" + burId +
                ",\"type\":" + type +
                ",\"sort\":" + sort +
                ",\"url\":\"" + url + '\"' +
                ",\"validDate\":" + validDate +
                ",\"picState\":" + picState +
                ",\"faceImg\":\"" + faceImg + '\"' +
                ",\"typeStr\":\"" + typeStr + '\"' +
                ",\"openDoorPush\":" + openDoorPush +
                ",\"imageTempEmpty\":" + imageTempEmpty +
                ",\"idType\":" + idType +
                ",\"defaultCall\":" + defaultCall +
                ",\"checkState\":" + checkState +
                '}';
    }
}
