/*
 * Carries one visitor registration as a flat set of fields: ids and counts as ints, text as
 * strings, beginDate and validDate as longs, and createDate and invalidDate as ints. Apart from
 * plain getters and setters, only getExpireTime and isValid derive anything: the first joins the
 * formatted begin and valid dates into one range string, the second reads the valid code as a
 * flag. No setter checks its input, so date order, negative counts and codes other than 0 or 1 all
 * pass through unchanged. invalidName is typed Object, so serializing a record works only when the
 * value stored there is itself serializable or null.
 */
package com.eltenor.owner.bean.visitor;

import com.eltenor.owner.base.architecture.util.StringUtils2;

import java.io.Serializable;

/**
 * 访客记录
 */
public class VisitorRecord implements Serializable {

    /**
     * beginDate and validDate are longs that getExpireTime scales by 1000, while createDate and
     * invalidDate are ints returned as stored.
     */
    private long beginDate;
    private int buId;
    private String buName;
    private int bueId;
    private int burId;
    private String burName;
    private String code;
    private int createDate;
    private String createName;
    private int createRuid;
    private int createType;
    private int createUid;
    private int dayLimit;
    private String faceImg;
    private int fromType;
    private int id;
    private int invalidDate;
    /**
     * Typed Object, so callers must check or cast whatever value was stored before treating it as
     * a string.
     */
    private Object invalidName;
    private int invalidUid;
    private String note;
    private int peopleId;
    private int peopleNum;
    private String pname;
    /**
     * punitId is boxed and may be null, unlike the int ids, which default to 0.
     */
    private Long punitId;
    private String qrcodeMsg;
    private String qrcodeUrl;
    private int regType;
    private int ruid;
    private String smsMsg;
    private int state;
    private int valid;//是否有效（1有效，0无效）
    private int validCount;//有效次数
    private long validDate;
    private String vmobile;
    private String vname;
    private String vplateNum;
    private int vtId;
    private String vtName;

    public long getBeginDate() {
        return beginDate;
    }

    public int getBuId() {
        return buId;
    }

    public String getBuName() {
        return buName;
    }

    public int getBueId() {
        return bueId;
    }

    public int getBurId() {
        return burId;
    }

    public String getBurName() {
        return burName;
    }

    public String getCode() {
        return code;
    }

    /**
     * Returned as stored with no scaling, unlike the dates that getExpireTime formats.
     */
    public int getCreateDate() {
        return createDate;
    }

    public String getCreateName() {
        return createName;
    }

    public int getCreateRuid() {
        return createRuid;
    }

    public int getCreateType() {
        return createType;
    }

    public int getCreateUid() {
        return createUid;
    }

    public int getDayLimit() {
        return dayLimit;
    }

    /**
     * beginDate and validDate are both longs passed to the same formatter,
     * so their units must agree. invalidDate is not used here.
     */
    public String getExpireTime() {
        // For beginDate 1 and validDate 2 this formats 1000 and 2000 and joins them with a hyphen;
        // the 1000L literal keeps the product in long arithmetic.
        return StringUtils2.formatDate(beginDate * 1000L) + "-" + StringUtils2.formatDate(validDate * 1000L);
    }

    public String getFaceImg() {
        return faceImg;
    }

    public int getFromType() {
        return fromType;
    }

    public int getId() {
        return id;
    }

    public int getInvalidDate() {
        return invalidDate;
    }

    /**
     * Returns the raw Object; no conversion to string happens here.
     */
    public Object getInvalidName() {
        return invalidName;
    }

    public int getInvalidUid() {
        return invalidUid;
    }

    public String getNote() {
        return note;
    }

    public int getPeopleId() {
        return peopleId;
    }

    public int getPeopleNum() {
        return peopleNum;
    }

    public String getPname() {
        return pname;
    }

    /**
     * May return null, so unboxing the result into a long throws NullPointerException.
     */
    public Long getPunitId() {
        return punitId;
    }

    public String getQrcodeMsg() {
        return qrcodeMsg;
    }

    public String getQrcodeUrl() {
        return qrcodeUrl;
    }

    public int getRegType() {
        return regType;
    }

    public int getRuid() {
        return ruid;
    }

    public String getSmsMsg() {
        return smsMsg;
    }

    public int getState() {
        return state;
    }

    /**
     * The raw code; isValid is the boolean view, true only for 1.
     */
    public int getValid() {
        return valid;
    }

    public int getValidCount() {
        return validCount;
    }

    /**
     * Returns the unscaled value; only getExpireTime applies the factor of 1000.
     */
    public long getValidDate() {
        return validDate;
    }

    public String getVmobile() {
        return vmobile;
    }

    public String getVname() {
        return vname;
    }

    public String getVplateNum() {
        return vplateNum;
    }

    public int getVtId() {
        return vtId;
    }

    public String getVtName() {
        return vtName;
    }

    public boolean isValid() {
        // Only 1 counts as valid; 0, 2 or a negative code all give false.
        return valid == 1;
    }

    /**
     * No ordering against validDate is enforced here, so getExpireTime prints whatever range the
     * two stored values give.
     */
    public void setBeginDate(long beginDate) {
        this.beginDate = beginDate;
    }

    public void setBuId(int buId) {
        this.buId = buId;
    }

    public void setBuName(String buName) {
        this.buName = buName;
    }

    public void setBueId(int bueId) {
        this.bueId = bueId;
    }

    public void setBurId(int burId) {
        this.burId = burId;
    }

    public void setBurName(String burName) {
        this.burName = burName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreateDate(int createDate) {
        this.createDate = createDate;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public void setCreateRuid(int createRuid) {
        this.createRuid = createRuid;
    }

    public void setCreateType(int createType) {
        this.createType = createType;
    }

    public void setCreateUid(int createUid) {
        this.createUid = createUid;
    }

    public void setDayLimit(int dayLimit) {
        this.dayLimit = dayLimit;
    }

    public void setFaceImg(String faceImg) {
        this.faceImg = faceImg;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Takes an int, so it holds a narrower range than the long beginDate and validDate.
     */
    public void setInvalidDate(int invalidDate) {
        this.invalidDate = invalidDate;
    }

    public void setInvalidName(Object invalidName) {
        this.invalidName = invalidName;
    }

    public void setInvalidUid(int invalidUid) {
        this.invalidUid = invalidUid;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPeopleId(int peopleId) {
        this.peopleId = peopleId;
    }

    public void setPeopleNum(int peopleNum) {
        this.peopleNum = peopleNum;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public void setPunitId(Long punitId) {
        this.punitId = punitId;
    }

    public void setQrcodeMsg(String qrcodeMsg) {
        this.qrcodeMsg = qrcodeMsg;
    }

    public void setQrcodeUrl(String qrcodeUrl) {
        this.qrcodeUrl = qrcodeUrl;
    }

    public void setRegType(int regType) {
        this.regType = regType;
    }

    public void setRuid(int ruid) {
        this.ruid = ruid;
    }

    public void setSmsMsg(String smsMsg) {
        this.smsMsg = smsMsg;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Any int is accepted; values other than 1 make isValid return false.
     */
    public void setValid(int valid) {
        this.valid = valid;
    }

    public void setValidCount(int validCount) {
        this.validCount = validCount;
    }

    public void setValidDate(long validDate) {
        this.validDate = validDate;
    }

    public void setVmobile(String vmobile) {
        this.vmobile = vmobile;
    }

    public void setVname(String vname) {
        this.vname = vname;
    }

    public void setVplateNum(String vplateNum) {
        this.vplateNum = vplateNum;
    }

    public void setVtId(int vtId) {
        this.vtId = vtId;
    }

    public void setVtName(String vtName) {
        this.vtName = vtName;
    }
}
