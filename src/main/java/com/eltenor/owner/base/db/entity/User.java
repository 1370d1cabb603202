/*
 * Holds a user profile as a Room row in the user table and as its JSON model, pairing each field
 * with a Gson and fastjson key. Beyond plain accessors, it derives display values from coded
 * integers. getGenderStr turns gender into a label, and the isFace methods and isHasHouse turn
 * facePicState and isHasHouse into booleans. Each of these checks for null first, so an absent
 * value reads as false or empty instead of throwing on unboxing. imageTempEmpty lives only in
 * memory.
 */
package com.eltenor.owner.base.db.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

@Entity(tableName = "user")
public class User {

    @ColumnInfo(name = "id")
    @NonNull
    @PrimaryKey(autoGenerate = true)
    private Long id; // id PK

    /**
     * Nullable here, unlike the NOT NULL ruid column in CommonUseAuthDoor, so a payload that lacks
     * ruid still stores.
     */
    @ColumnInfo(name = "ruid")
    @SerializedName("ruid")
    @JSONField(name = "ruid")
    private Long ruid; // 当前用户id

    @ColumnInfo(name = "punit_id")
    @SerializedName("punitId")
    @JSONField(name = "punitId")
    private Long punitId; // 园区id

    /**
     * Filled from JSON key unitName, whereas Punit reads its name from punitName.
     */
    @ColumnInfo(name = "punit_name")
    @SerializedName("unitName")
    @JSONField(name = "unitName")
    private String punitName; // 园区名称

    @ColumnInfo(name = "punit_address")
    @SerializedName("addr")
    @JSONField(name = "addr")
    private String punitAddress; // 园区地址

    @ColumnInfo(name = "punit_key")
    @SerializedName("unitKey")
    @JSONField(name = "unitKey")
    private String punitKey; // 园区key

    @ColumnInfo(name = "ucode")
    @SerializedName("ucode")
    @JSONField(name = "ucode")
    private String ucode; // 用户ucode

    @ColumnInfo(name = "ry_token")
    @SerializedName("ryToken")
    @JSONField(name = "ryToken")
    private String ryToken;

    @ColumnInfo(name = "real_name")
    @SerializedName("realName")
    @JSONField(name = "realName")
    private String realName; // 用户真名

    @ColumnInfo(name = "nick_name")
    @SerializedName("nickName")
    @JSONField(name = "nickName")
    private String nickName; // 用户昵称

    @ColumnInfo(name = "alias")
    @SerializedName("alias")
    @JSONField(name = "alias")
    private String alias;

    @ColumnInfo(name = "alias_type")
    @SerializedName("aliasType")
    @JSONField(name = "aliasType")
    private String aliasType;

    @ColumnInfo(name = "face_pic_url")
    @SerializedName("faceImg")
    @JSONField(name = "faceImg")
    private String facePicUrl; // 人脸图片url

    /**
     * Stored as the raw code; the isFace methods below compare it against -1, 0, 1 and 2, and any
     * other code makes all four return false.
     */
    @ColumnInfo(name = "face_pic_state")
    @SerializedName("picState")
    @JSONField(name = "picState")
    private Integer facePicState; // 0未录入 1已录入 -1无效 2过期

    @ColumnInfo(name = "mobile")
    @SerializedName("mobile")
    @JSONField(name = "mobile")
    private String mobile; // 手机号码

    @ColumnInfo(name = "gender")
    @SerializedName("gender")
    @JSONField(name = "gender")
    private Integer gender; // 性别 1=男 2=女 其他=保密

    @ColumnInfo(name = "head_url")
    @SerializedName("head")
    @JSONField(name = "head")
    private String headUrl; // 头像url

    @ColumnInfo(name = "bur_id")
    @SerializedName("burId")
    @JSONField(name = "burId")
    private Long burId;

    @ColumnInfo(name = "is_has_house")
    @SerializedName("isHasHouse")
    @JSONField(name = "isHasHouse")
    private Integer isHasHouse; // 是否拥有房号 1：有

    @ColumnInfo(name = "house_info")
    @SerializedName("houseInfo")
    @JSONField(name = "houseInfo")
    private String houseInfo; // 房號資訊

    @Ignore
    private Boolean imageTempEmpty;

    public String getAlias() {
        return alias;
    }

    public String getAliasType() {
        return aliasType;
    }

    public Long getBurId() {
        return burId;
    }

    public Integer getFacePicState() {
        return facePicState;
    }

    public String getFacePicUrl() {
        return facePicUrl;
    }

    public Integer getGender() {
        return gender;
    }

    /**
     * Null is tested first because gender == 1 unboxes the Integer and would throw on null. Null
     * yields an empty string, 1 and 2 yield the two gender labels, and any other code, such as 0
     * or 3, yields the privacy label.
     */
    public String getGenderStr() {
        if (gender == null) {
            return "";
        } else if (gender == 1) {
            return "男";
        } else if (gender == 2) {
            return "女";
        } else {
            return "保密";
        }
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getHouseInfo() {
        return houseInfo;
    }

    @NonNull
    public Long getId() {
        return id;
    }

    public Boolean getImageTempEmpty() {
        return imageTempEmpty;
    }

    public Integer getIsHasHouse() {
        return isHasHouse;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPunitAddress() {
        return punitAddress;
    }

    public Long getPunitId() {
        return punitId;
    }

    public String getPunitKey() {
        return punitKey;
    }

    public String getPunitName() {
        return punitName;
    }

    public String getRealName() {
        return realName;
    }

    public Long getRuid() {
        return ruid;
    }

    public String getRyToken() {
        return ryToken;
    }

    public String getUcode() {
        return ucode;
    }

    /**
     * The == -1 unboxes facePicState and compares numbers rather than references, so any parsed
     * Integer matches, and the null guard makes this false when the state is absent. For example,
     * with facePicState 2 only isFaceOverdue returns true.
     */
    public boolean isFaceInvalid() {
        return facePicState != null && facePicState == -1;
    }

    public boolean isFaceNoEntry() {
        return facePicState != null && facePicState == 0;
    }

    public boolean isFaceOverdue() {
        return facePicState != null && facePicState == 2;
    }

    public boolean isFaceSuccess() {
        return facePicState != null && facePicState == 1;
    }

    /**
     * Returns true only for code 1; 0, null or any other value gives false, while getIsHasHouse
     * still exposes the raw Integer.
     */
    public boolean isHasHouse() {
        return isHasHouse != null && isHasHouse == 1;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setAliasType(String aliasType) {
        this.aliasType = aliasType;
    }

    public void setBurId(Long burId) {
        this.burId = burId;
    }

    /**
     * Any code is accepted here; a value outside -1, 0, 1 and 2 makes every isFace method return
     * false.
     */
    public void setFacePicState(Integer facePicState) {
        this.facePicState = facePicState;
    }

    public void setFacePicUrl(String facePicUrl) {
        this.facePicUrl = facePicUrl;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setHouseInfo(String houseInfo) {
        this.houseInfo = houseInfo;
    }

    public void setId(@NonNull Long id) {
        this.id = id;
    }

    public void setImageTempEmpty(Boolean imageTempEmpty) {
        this.imageTempEmpty = imageTempEmpty;
    }

    public void setIsHasHouse(Integer isHasHouse) {
        this.isHasHouse = isHasHouse;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPunitAddress(String punitAddress) {
        this.punitAddress = punitAddress;
    }

    public void setPunitId(Long punitId) {
        this.punitId = punitId;
    }

    public void setPunitKey(String punitKey) {
        this.punitKey = punitKey;
    }

    public void setPunitName(String punitName) {
        this.punitName = punitName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRuid(Long ruid) {
        this.ruid = ruid;
    }

    public void setRyToken(String ryToken) {
        this.ryToken = ryToken;
    }

    public void setUcode(String ucode) {
        this.ucode = ucode;
    }
}
