/*
 * Serializable record of one member application: identity, contact, nationality, housing and
 * status fields, mostly stored as raw values with plain accessors. Several coded values come in
 * pairs: an int code such as cardType, gender, houseType, pcategory, status or type sits next to a
 * String partner ending in Str. The setters write only their own field, so a code and its text can
 * disagree if one is changed alone. The one derived method, isMaster, reads type. createDate is a
 * long, while dateOfBirth, checkInTime, comeTime and visaValidPeriod stay Strings.
 */
package com.eltenor.owner.bean;

import java.io.Serializable;

public class MemberApplyBean implements Serializable {

    /**
     * Derived from the runtime class name, so it tracks renames of the class.
     */
    public static String TAG = MemberApplyBean.class.getName();
    private String birthPlace;//出生地
    /**
     * Both ids are primitive longs, so an unset value reads as 0 rather than null.
     */
    private long buId;
    private String buName;
    private String bueName;
    private long burId;
    private String burName;
    /**
     * cardType holds the code and cardTypeStr its text; neither setter touches the other.
     */
    private int cardType;
    private String cardTypeStr;
    /**
     * checkInTime and comeTime are kept as Strings, and no parsing or ordering check links them.
     */
    private String checkInTime;
    private String comeTime;
    /**
     * createDate is stored as a long with no conversion here, unlike the String date fields.
     */
    private long createDate;
    private String dateOfBirth;//出生年月日
    private String engLastName;//英文姓
    private String engName;//英文名
    private String faceImg;//人脸图片
    private int gender;
    private String genderStr;
    /**
     * houseSepState is itself a String, unlike the int codes, yet still has a Str partner.
     */
    private String houseSepState;
    private String houseSepStateStr;
    private int houseType;
    private String houseTypeStr;
    private long id;
    /**
     * idCard is free text; nothing here checks it against cardType.
     */
    private String idCard;
    private String mobile;
    private String name;
    private String nation;//民族
    private String nationCode;
    private String nationality;//国籍
    private String nationalityCode;
    /**
     * pcategory pairs with pcategoryStr in the same code-and-text way as cardType.
     */
    private int pcategory;
    private String pcategoryStr;
    /**
     * picState is an int with no Str partner, and it defaults to 0.
     */
    private int picState;
    private String pname;
    /**
     * Boxed Long, so it can be null while buId and burId cannot; getPunitId returns it as is, and
     * unboxing a null throws NullPointerException.
     */
    private Long punitId;
    private String remark;
    /**
     * status and statusStr are separate fields; setStatus does not refresh statusStr.
     */
    private int status;//状态
    private String statusStr;
    /**
     * type also drives isMaster, where only the value 1 counts.
     */
    private int type;
    private String typeStr;
    private String unitName;
    private String visaValidPeriod;//签证有效期

    public String getBirthPlace() {
        return birthPlace;
    }

    public long getBuId() {
        return buId;
    }

    public String getBuName() {
        return buName;
    }

    public String getBueName() {
        return bueName;
    }

    public long getBurId() {
        return burId;
    }

    public String getBurName() {
        return burName;
    }

    public int getCardType() {
        return cardType;
    }

    public String getCardTypeStr() {
        return cardTypeStr;
    }

    public String getCheckInTime() {
        return checkInTime;
    }

    public String getComeTime() {
        return comeTime;
    }

    public long getCreateDate() {
        return createDate;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getEngLastName() {
        return engLastName;
    }

    public String getEngName() {
        return engName;
    }

    public String getFaceImg() {
        return faceImg;
    }

    public int getGender() {
        return gender;
    }

    public String getGenderStr() {
        return genderStr;
    }

    public String getHouseSepState() {
        return houseSepState;
    }

    public String getHouseSepStateStr() {
        return houseSepStateStr;
    }

    public int getHouseType() {
        return houseType;
    }

    public String getHouseTypeStr() {
        return houseTypeStr;
    }

    public long getId() {
        return id;
    }

    public String getIdCard() {
        return idCard;
    }

    /**
     * True only when type is exactly 1; the default 0 and any other code give false. Example:
     * after setType(1) it returns true, and after setType(2) it returns false.
     */
    public boolean isMaster() {
        return type == 1;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getNation() {
        return nation;
    }

    public String getNationCode() {
        return nationCode;
    }

    public String getNationality() {
        return nationality;
    }

    public String getNationalityCode() {
        return nationalityCode;
    }

    public int getPcategory() {
        return pcategory;
    }

    public String getPcategoryStr() {
        return pcategoryStr;
    }

    public int getPicState() {
        return picState;
    }

    public String getPname() {
        return pname;
    }

    public Long getPunitId() {
        return punitId;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public int getType() {
        return type;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getVisaValidPeriod() {
        return visaValidPeriod;
    }

    public void setBirthPlace(String birthPlace) {
        this.birthPlace = birthPlace;
    }

    public void setBuId(long buId) {
        this.buId = buId;
    }

    public void setBuName(String buName) {
        this.buName = buName;
    }

    public void setBueName(String bueName) {
        this.bueName = bueName;
    }

    public void setBurId(long burId) {
        this.burId = burId;
    }

    public void setBurName(String burName) {
        this.burName = burName;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setCardTypeStr(String cardTypeStr) {
        this.cardTypeStr = cardTypeStr;
    }

    public void setCheckInTime(String checkInTime) {
        this.checkInTime = checkInTime;
    }

    public void setComeTime(String comeTime) {
        this.comeTime = comeTime;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setEngLastName(String engLastName) {
        this.engLastName = engLastName;
    }

    public void setEngName(String engName) {
        this.engName = engName;
    }

    public void setFaceImg(String faceImg) {
        this.faceImg = faceImg;
    }

    /**
     * Stores the int code only; genderStr keeps its previous value until setGenderStr is called.
     */
    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setGenderStr(String genderStr) {
        this.genderStr = genderStr;
    }

    public void setHouseSepState(String houseSepState) {
        this.houseSepState = houseSepState;
    }

    public void setHouseSepStateStr(String houseSepStateStr) {
        this.houseSepStateStr = houseSepStateStr;
    }

    public void setHouseType(int houseType) {
        this.houseType = houseType;
    }

    public void setHouseTypeStr(String houseTypeStr) {
        this.houseTypeStr = houseTypeStr;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setNationCode(String nationCode) {
        this.nationCode = nationCode;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setNationalityCode(String nationalityCode) {
        this.nationalityCode = nationalityCode;
    }

    public void setPcategory(int pcategory) {
        this.pcategory = pcategory;
    }

    public void setPcategoryStr(String pcategoryStr) {
        this.pcategoryStr = pcategoryStr;
    }

    public void setPicState(int picState) {
        this.picState = picState;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    /**
     * Accepts null, which clears the id; code reading it as a long must check for null first.
     */
    public void setPunitId(Long punitId) {
        this.punitId = punitId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    /**
     * Changing type immediately changes isMaster, but typeStr keeps its previous text.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    /**
     * Stored as given, with no format check.
     */
    public void setVisaValidPeriod(String visaValidPeriod) {
        this.visaValidPeriod = visaValidPeriod;
    }
}
