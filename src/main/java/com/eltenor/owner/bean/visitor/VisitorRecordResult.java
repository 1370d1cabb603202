/*
 * Holds the result of a visitor registration as ready-made strings, including the begin and valid
 * dates, so nothing here formats dates. getTime joins the two dates into one range, codeExists
 * tests whether a code is present, and showRecord is a flag that defaults to false.
 */
package com.eltenor.owner.bean.visitor;

import com.alibaba.fastjson.annotation.JSONField;
import com.meltevel.community.common.util.StringUtils2;

import java.io.Serializable;

public class VisitorRecordResult implements Serializable{

    private String beginDate;
    private String carPlate;
    private String code;
    private String mobile;
    private String punitName;
    /**
     * The JSONField names map the lowercase JSON keys onto these capitalized fields, so the
     * accessor names follow the fields, as in getQRCodeMsg, while the JSON keeps qrcodeMsg.
     */
    @JSONField(name = "qrcodeMsg")
    private String QRCodeMsg;
    @JSONField(name = "qrcodeUrl")
    private String QRCodeUrl;
    @JSONField(name = "smsMsg")
    private String SMSMsg;
    private String validDate;
    private boolean showRecord;

    public boolean codeExists() {
        // Uses the StringUtils2 imported from the common util package, not the one VisitorRecord
        // imports; the result is the negation of its isEmpty.
        return !StringUtils2.isEmpty(code);
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getCarPlate() {
        return carPlate;
    }

    public String getCode() {
        return code;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPunitName() {
        return punitName;
    }

    public String getQRCodeMsg() {
        return QRCodeMsg;
    }

    public String getQRCodeUrl() {
        return QRCodeUrl;
    }

    public String getSMSMsg() {
        return SMSMsg;
    }

    public String getTime() {
        // Plain concatenation: beginDate a and validDate b give a 至 b, and a null field appears as
        // the text null.
        return beginDate + " 至 " + validDate;
    }

    public String getValidDate() {
        return validDate;
    }

    public boolean isShowRecord(){
        return showRecord;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setCarPlate(String carPlate) {
        this.carPlate = carPlate;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPunitName(String punitName) {
        this.punitName = punitName;
    }

    public void setQRCodeMsg(String QRCodeMsg) {
        this.QRCodeMsg = QRCodeMsg;
    }

    public void setQRCodeUrl(String QRCodeUrl) {
        this.QRCodeUrl = QRCodeUrl;
    }

    public void setSMSMsg(String SMSMsg) {
        this.SMSMsg = SMSMsg;
    }

    public void setShowRecord(boolean showRecord) {
        this.showRecord = showRecord;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }
}
