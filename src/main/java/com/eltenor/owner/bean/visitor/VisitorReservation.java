/*
 * Holds one visitor reservation as fastjson reads and writes it. Annotated fields take short JSON
 * keys such as vname, vmobile, vplateNum, vtimeBegin and hinfo, and the other fields use their own
 * names. The integer state carries one of three values, and isNormal, isAgree and isReject each
 * test it against one of them.
 */
package com.eltenor.owner.bean.visitor;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class VisitorReservation implements Serializable {
    /**
     * The state values are 0, 1 and 2. isNormal, isAgree and isReject compare state against the
     * literals 0, 1 and 2, so a change to a constant must be made in the matching method too.
     */
    public static final int STATE_AGREE = 1;
    public static final int STATE_NORMAL = 0;
    public static final int STATE_REJECT = 2;
    private int createDate;
    private String faceImg;
    private int id;
    /**
     * Read from and written as the key hinfo, not info.
     */
    @JSONField(name = "hinfo")
    private String info;
    @JSONField(name = "vmobile")
    private String mobile;
    @JSONField(name = "vname")
    private String name;
    private String note;
    /**
     * The key given here equals the field name, so this annotation does not change the JSON key.
     */
    @JSONField(name = "peopleNum")
    private int peopleNum;
    @JSONField(name = "vplateNum")
    private String plateNum;
    private Long punitId;
    /**
     * Defaults to 0 on a new object, so isNormal is true until a state is set; a value outside 0
     * to 2 makes all three checks false.
     */
    private int state;
    /**
     * Set independently of state; nothing here keeps the two in step.
     */
    private String stateStr;
    @JSONField(name = "vtimeBegin")
    private long time;
    @JSONField(name = "vtype")
    private String type;
    private String unitName;

    public int getCreateDate() {
        return this.createDate;
    }

    public String getFaceImg() {
        return this.faceImg;
    }

    public int getId() {
        return this.id;
    }

    public String getInfo() {
        return this.info;
    }

    public String getMobile() {
        return this.mobile;
    }

    public String getName() {
        return this.name;
    }

    public String getNote() {
        return this.note;
    }

    public int getPeopleNum() {
        return this.peopleNum;
    }

    public String getPlateNum() {
        return this.plateNum;
    }

    public Long getPunitId() {
        return this.punitId;
    }

    public int getState() {
        return this.state;
    }

    public String getStateStr() {
        return this.stateStr;
    }

    public long getTime() {
        return this.time;
    }

    public String getType() {
        return this.type;
    }

    public String getUnitName() {
        return this.unitName;
    }

    public boolean isAgree() {
        return this.state == 1;
    }

    public boolean isNormal() {
        return this.state == 0;
    }

    public boolean isReject() {
        return this.state == 2;
    }

    public void setCreateDate(int createDate) {
        this.createDate = createDate;
    }

    public void setFaceImg(String faceImg) {
        this.faceImg = faceImg;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPeopleNum(int peopleNum) {
        this.peopleNum = peopleNum;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    public void setPunitId(Long punitId) {
        this.punitId = punitId;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStateStr(String stateStr) {
        this.stateStr = stateStr;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}
