/*
 * Holds one member's editable personal record as a plain mutable bean: ten text fields and two int
 * codes, each read and written through its own getter and setter pair, with no checks or
 * conversion between them.
 */
package com.eltenor.owner.bean;

/**
 * Nothing validates input: the date and time fields (dateOfBirth, checkInTime, comeTime,
 * visaValidPeriod) are kept as raw strings in whatever format the caller supplies, and any String
 * setter accepts null.
 */
public class MemberInfoEditResult {

    private String  birthPlace    ;       //出生地
    private String  dateOfBirth      ;  // 出生日期
    private String  engLastName        ;// 英文姓
    private String  checkInTime      ;  //入住时间
    private String  comeTime      ;  //到达时间
    private String  engName   ;          //英文名
    private String  visaValidPeriod ;    //签证有效期
    private String  houseSepState    ; //住房分隔率
    /**
     * houseType and peopleCategory are primitives, so an instance that never had them set reports
     * 0 rather than null, and callers cannot tell an unset code from an explicit 0.
     */
    private int  houseType         ; //住房需求类型
    private String  nationCode       ; //国民经济部门
    private String  nationalityCode   ;//国籍代码
    private int  peopleCategory    ; //人群类型

    public String getBirthPlace() {
        return birthPlace;
    }

    public void setBirthPlace(String birthPlace) {
        this.birthPlace = birthPlace;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getEngLastName() {
        return engLastName;
    }

    public void setEngLastName(String engLastName) {
        this.engLastName = engLastName;
    }

    public String getCheckInTime() {
        return checkInTime;
    }

    public void setCheckInTime(String checkInTime) {
        this.checkInTime = checkInTime;
    }

    public String getComeTime() {
        return comeTime;
    }

    public void setComeTime(String comeTime) {
        this.comeTime = comeTime;
    }

    public String getEngName() {
        return engName;
    }

    public void setEngName(String engName) {
        this.engName = engName;
    }

    public String getVisaValidPeriod() {
        return visaValidPeriod;
    }

    public void setVisaValidPeriod(String visaValidPeriod) {
        this.visaValidPeriod = visaValidPeriod;
    }

    public String getHouseSepState() {
        return houseSepState;
    }

    public void setHouseSepState(String houseSepState) {
        this.houseSepState = houseSepState;
    }

    public int getHouseType() {
        return houseType;
    }

    public void setHouseType(int houseType) {
        this.houseType = houseType;
    }

    public String getNationCode() {
        return nationCode;
    }

    public void setNationCode(String nationCode) {
        this.nationCode = nationCode;
    }

    public String getNationalityCode() {
        return nationalityCode;
    }

    public void setNationalityCode(String nationalityCode) {
        this.nationalityCode = nationalityCode;
    }

    public int getPeopleCategory() {
        return peopleCategory;
    }

    /**
     * Stores the code as given; there is no range check, so negative or unknown category values
     * pass through unchanged.
     */
    public void setPeopleCategory(int peopleCategory) {
        this.peopleCategory = peopleCategory;
    }
}
