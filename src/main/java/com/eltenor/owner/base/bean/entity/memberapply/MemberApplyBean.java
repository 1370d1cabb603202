/*
 * Carries one member application record as plain mutable properties behind getters and setters,
 * and is Serializable so a record can be passed whole. Many facts come twice: as a numeric code
 * next to a ready-made ...Str text (type, gender, status, houseType, pcategory, cardType,
 * houseSepState), or as a name next to a ...Code (nation, nationality). No method links the two
 * halves, and each setter writes only its own field, so code that changes one half must set the
 * other too. The only computed result is isMaster, which is read from type.
 */
package com.eltenor.owner.base.bean.entity.memberapply;

import java.io.Serializable;

public class MemberApplyBean implements Serializable {

    /**
     * Starts as the fully qualified class name from Class.getName. Because it is static and not
     * final, any code can reassign it for every instance.
     */
    public static String TAG = MemberApplyBean.class.getName();

    private String bueName;
    private String buName;
    /**
     * buId and burId are primitive longs, so a record whose id was never set reports 0, which
     * cannot be told apart from a real id of 0.
     */
    private long buId;
    private long burId;
    private String burName;
    private String pname;
    /**
     * comeTime, dateOfBirth, checkInTime and visaValidPeriod stay as strings; no method here
     * parses them or checks their format.
     */
    private String comeTime;
    private String name;
    /**
     * Display text for type. setType does not update it, so after setType(1) typeStr may still
     * describe the earlier value.
     */
    private String typeStr;
    private String genderStr;
    private int gender;
    private long id;
    private String nation;
    /**
     * Primitive int, so an unset status reads as 0, while statusStr keeps whatever was last set.
     */
    private int status;
    private String dateOfBirth;
    private String unitName;
    private int type;
    private int houseType;
    private String houseTypeStr;

    private String nationality;    //国籍

    private String visaValidPeriod;

    private String remark;
    private int pcategory;
    private String pcategoryStr;
    /**
     * Unlike the string dates, createDate is a primitive long that reads as 0 when not set; its
     * unit is not defined here.
     */
    private long createDate;
    /**
     * The only boxed id: it may be null, which the long-typed buId, burId and id fields cannot
     * express.
     */
    private Long punitId;
    private String birthPlace;

    private int cardType;
    private String cardTypeStr;

    /**
     * picState is a primitive int beside the faceImg string, and no method here ties a state value
     * to whether faceImg is set.
     */
    private int picState;
    private String faceImg;

    /**
     * Unlike the other coded pairs, the code half here is a String, so comparisons on it need
     * equals rather than ==.
     */
    private String houseSepState;

    private String nationCode;
    private String nationalityCode;
    private String checkInTime;

    private String houseSepStateStr;

    private String mobile;

    private String idCard;

    private String statusStr;

    private String engName;

    private String engLastName;

    public String getBueName() {
        return bueName;
    }

    public String getBuName() {
        return buName;
    }

    public long getBurId() {
        return burId;
    }

    public String getPname() {
        return pname;
    }

    public String getComeTime() {
        return comeTime;
    }

    public String getName() {
        return name;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public String getGenderStr() {
        return genderStr;
    }

    public int getGender() {
        return gender;
    }

    public String getNation() {
        return nation;
    }

    public int getStatus() {
        return status;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getUnitName() {
        return unitName;
    }

    public int getType() {
        return type;
    }


    /**
     * Compares only the numeric type: type 1 gives true, and 0, 2 or any other value gives false.
     * typeStr is never consulted, and a record that never had setType called reads 0, so it is not
     * the master.
     */
    public boolean isMaster(){
        return type==1;
    }


    public String getMobile() {
        return mobile;
    }

    public String getIdCard() {
        return idCard;
    }


    public String getStatusStr() {
        return statusStr;
    }

    public long getId() {
        return id;
    }

    public String getNationality() {
        return nationality;
    }

    public String getVisaValidPeriod() {
        return visaValidPeriod;
    }



    public String getRemark() {
        return remark;
    }

    public int getPcategory() {
        return pcategory;
    }

    public String getPcategoryStr() {
        return pcategoryStr;
    }

    public long getCreateDate() {
        return createDate;
    }

    /**
     * May return null. Assigning the result to a primitive long unboxes it and throws
     * NullPointerException when punitId was never set.
     */
    public Long getPunitId() {
        return punitId;
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    public String getHouseSepState() {
        return houseSepState;
    }

    public String getNationCode() {
        return nationCode;
    }

    public String getNationalityCode() {
        return nationalityCode;
    }

    public String getCheckInTime() {
        return checkInTime;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public String getHouseSepStateStr() {
        return houseSepStateStr;
    }

    public void setBuName(String buName) {
        this.buName = buName;
    }

    public void setBurId(long burId) {
        this.burId = burId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getHouseType() {
        return houseType;
    }

    public String getHouseTypeStr() {
        return houseTypeStr;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setVisaValidPeriod(String visaValidPeriod) {
        this.visaValidPeriod = visaValidPeriod;
    }



    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setPcategory(int pcategory) {
        this.pcategory = pcategory;
    }

    public void setPcategoryStr(String pcategoryStr) {
        this.pcategoryStr = pcategoryStr;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setPunitId(Long punitId) {
        this.punitId = punitId;
    }

    public void setBirthPlace(String birthPlace) {
        this.birthPlace = birthPlace;
    }

    public void setHouseSepState(String houseSepState) {
        this.houseSepState = houseSepState;
    }

    public void setNationCode(String nationCode) {
        this.nationCode = nationCode;
    }

    public void setNationalityCode(String nationalityCode) {
        this.nationalityCode = nationalityCode;
    }

    public void setCheckInTime(String checkInTime) {
        this.checkInTime = checkInTime;
    }

    public void setHouseSepStateStr(String houseSepStateStr) {
        this.houseSepStateStr = houseSepStateStr;
    }

    public void setBueName(String bueName) {
        this.bueName = bueName;
    }



    public void setHouseType(int houseType) {
        this.houseType = houseType;
    }



    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }


    public int getCardType() {
        return cardType;
    }

    public String getCardTypeStr() {
        return cardTypeStr;
    }

    public int getPicState() {
        return picState;
    }

    public String getFaceImg() {
        return faceImg;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setCardTypeStr(String cardTypeStr) {
        this.cardTypeStr = cardTypeStr;
    }

    public void setPicState(int picState) {
        this.picState = picState;
    }

    public void setFaceImg(String faceImg) {
        this.faceImg = faceImg;
    }

    /**
     * Changes the outcome of isMaster immediately, since that method reads type on every call.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setHouseTypeStr(String houseTypeStr) {
        this.houseTypeStr = houseTypeStr;
    }

    public String getEngName() {
        return engName;
    }

    public String getEngLastName() {
        return engLastName;
    }


    public void setEngName(String engName) {
        this.engName = engName;
    }

    public void setEngLastName(String engLastName) {
        this.engLastName = engLastName;
    }

    public long getBuId() {
        return buId;
    }

    public void setBuId(long buId) {
        this.buId = buId;
    }

    public String getBurName() {
        return burName;
    }

    public void setBurName(String burName) {
        this.burName = burName;
    }

    public void setComeTime(String comeTime) {
        this.comeTime = comeTime;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setGenderStr(String genderStr) {
        this.genderStr = genderStr;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }
}
