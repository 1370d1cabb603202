/*
 * Mutable record of one house, made of twelve private fields. Each field is read and written only
 * through its own getter and setter. No method checks, converts or derives anything, so every
 * value comes back exactly as last set. An object never set keeps Java defaults: null for the
 * String and Long fields, and zero for the two int fields.
 */
package com.eltenor.owner.bean;

public class House {
    private String addr;
    /**
     * Both int ids default to 0 rather than null, so an unset id cannot be told apart from a real
     * 0.
     */
    private int buId;
    private String burCode;
    private int burId;
    private String hinfo;
    private String houseCode;
    private String isOpenHouseCode;
    private String num;
    private String pname;
    /**
     * Boxed Long, unlike the int ids, so it may be null; unboxing it into a long without a check
     * throws NullPointerException.
     */
    private Long punitId;
    private String punitName;
    private String type;

    public String getAddr() {
        return addr;
    }

    public int getBuId() {
        return buId;
    }

    public String getBurCode() {
        return burCode;
    }

    public int getBurId() {
        return burId;
    }

    public String getHinfo() {
        return hinfo;
    }

    public String getHouseCode() {
        return houseCode;
    }
    public String getIsOpenHouseCode() {
        return isOpenHouseCode;
    }

    public String getNum() {
        return num;
    }

    public String getPname() {
        return pname;
    }

    public Long getPunitId() {
        return punitId;
    }

    public String getPunitName() {
        return punitName;
    }

    public String getType() {
        return type;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setBuId(int buId) {
        this.buId = buId;
    }

    public void setBurCode(String burCode) {
        this.burCode = burCode;
    }

    public void setBurId(int burId) {
        this.burId = burId;
    }

    public void setHinfo(String hinfo) {
        this.hinfo = hinfo;
    }

    public void setHouseCode(String houseCode) {
        this.houseCode = houseCode;
    }

    public void setIsOpenHouseCode(String isOpenHouseCode) {
        this.isOpenHouseCode = isOpenHouseCode;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public void setPunitId(Long punitId) {
        this.punitId = punitId;
    }

    public void setPunitName(String punitName) {
        this.punitName = punitName;
    }

    public void setType(String type) {
        this.type = type;
    }

}
