/*
 * Describes one member registered to a house, with identity, contact, location, face image state
 * and door settings, and travels through Java serialization. Several int, long and byte fields are
 * codes read through boolean helpers: defaultCall and openDoorPush count as on only at 1, type 1
 * marks the owner, and picState is split into face states by exact value. getValidDateStr turns
 * validDate into a display string, and toString builds JSON-like text from every field.
 */
package com.eltenor.owner.base.bean.entity.house;

import com.meltevel.community.common.util.DateUtils;

import java.io.Serializable;

/**
 * 房屋成员信息
 */
public class HouseMember implements Serializable {
    /**
     * Mutable static that holds the fully qualified class name.
     */
    public static String TAG = HouseMember.class.getName();

    private String address; // 房屋地址
    private long buId;

    private long burId; // 房屋ID
    /**
     * Stored as an int; isDefaultCall treats only 1 as set, so 0, 2 or any other value reads as
     * not default.
     */
    private int defaultCall;
    private String id;
    private String mobile; // 手机号
    private String punitName; // 小区名称
    private String realName; // 姓名
    private long ruid;
    private long punitId;
    /**
     * Zero or negative means no expiry; getValidDateStr multiplies a positive value by 1000 before
     * formatting it.
     */
    private long validDate;

    /**
     * Face state code: isFaceSuccess, isFaceNoEntry, isFaceInvalid and isFaceOverdue test for 1,
     * 0, -1 and -2, and any other value matches none of them.
     */
    private long picState;
    /**
     * A plain boolean that this class never derives from faceImg; it changes only through its
     * setter.
     */
    private boolean imageTempEmpty;
    /**
     * A boxed Integer, so a missing check state stays null; this class only stores it and prints
     * it in toString.
     */
    private Integer checkState;

    private int idType;

    public long getValidDate() {
        return validDate;
    }

    private String pname; // 房间封装好的所在位置
    private String faceImg;
    private String hinfo; // 其他房屋信息
    /**
     * 0住户，1业主
     */
    private byte type;
    private int sort;
    private String url; // 二维码链接
    private String typeStr;

    private int openDoorPush;//开门消息推送

    public String getAddress() {
        return address;
    }

    public long getBuId() {
        return buId;
    }

    public long getBurId() {
        return burId;
    }

    public Integer getCheckState() {
        return checkState;
    }

    public int getDefaultCall() {
        return defaultCall;
    }

    public String getFaceImg() {
        return faceImg;
    }

    public String getHinfo() {
        return hinfo;
    }

    public String getId() {
        return id;
    }

    public int getIdType() {
        return idType;
    }

    public String getMobile() {
        return mobile;
    }

    public int getOpenDoorPush() {
        return openDoorPush;
    }

    public long getPicState() {
        return picState;
    }

    public String getPname() {
        return pname;
    }

    public long getPunitId() {
        return punitId;
    }

    public String getPunitName() {
        return punitName;
    }

    public String getRealName() {
        return realName;
    }

    public long getRuid() {
        return ruid;
    }

    public int getSort() {
        return sort;
    }

    public byte getType() {
        return type;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public String getUrl() {
        return url;
    }

    // validDate为秒级时间戳，不大于0表示永久有效
    public String getValidDateStr() {
        // validDate is a long, so the multiply runs in long arithmetic; example: validDate 1000 is
        // formatted as 1000000 ms, while 0 or -1 takes the else branch.
        if (validDate > 0) {
            return "人员有效期至：" + DateUtils.formatMillis(validDate * 1000, "yyyy-MM-dd");
        } else {
            return "永久有效";
        }
    }

    public boolean isDefaultCall() {
        return defaultCall == 1;
    }

    public boolean isFaceInvalid() {
        // Each face check reads through getPicState and compares with one exact code.
        return getPicState() == -1;
    }

    public boolean isFaceNoEntry() {
        return getPicState() == 0;
    }

    public boolean isFaceOverdue() {
        return getPicState() == -2;
    }

    public boolean isFaceSuccess() {
        return getPicState() == 1;
    }

    public boolean isImageTempEmpty() {
        return imageTempEmpty;
    }

    public boolean isMaster() {
        // Only type 1 counts; type 0 and every other byte value return false.
        return type == 1;
    }

    public boolean isOpenDoorPush() {
        // True only for 1; any other value means open-door messages are off for this member.
        return openDoorPush == 1;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBuId(long buId) {
        this.buId = buId;
    }

    public void setBurId(long burId) {
        this.burId = burId;
    }

    public void setCheckState(Integer checkState) {
        this.checkState = checkState;
    }

    public void setDefaultCall(int defaultCall) {
        this.defaultCall = defaultCall;
    }

    public void setFaceImg(String faceImg) {
        this.faceImg = faceImg;
    }

    public void setHinfo(String hinfo) {
        this.hinfo = hinfo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdType(int idType) {
        this.idType = idType;
    }

    public void setImageTempEmpty(boolean imageTempEmpty) {
        this.imageTempEmpty = imageTempEmpty;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOpenDoorPush(int openDoorPush) {
        this.openDoorPush = openDoorPush;
    }

    public void setPicState(long picState) {
        this.picState = picState;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public void setPunitId(long punitId) {
        this.punitId = punitId;
    }

    public void setPunitName(String punitName) {
        this.punitName = punitName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRuid(long ruid) {
        this.ruid = ruid;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setType(byte type) {
        this.type = type;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Expects the same unit that getValidDateStr assumes, because that method multiplies this
     * value by 1000 before formatting.
     */
    public void setValidDate(long validDate) {
        this.validDate = validDate;
    }


    @Override
    public String toString() {
        // Builds JSON-like text by hand: string fields go inside quotes without escaping, so a
        // null string prints as the text null between quotes, while numbers, booleans and the
        // boxed checkState print without quotes, with a null checkState shown as bare null.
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
