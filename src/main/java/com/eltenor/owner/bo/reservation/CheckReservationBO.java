/*
 * Turns a JSON reply into six string fields through the static factory get, then exposes them by
 * getters and setters. get fills each field, using an empty string for any absent key.
 */
package com.eltenor.owner.bo.reservation;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.meltevel.community.common.util.LogUtils;

import java.io.Serializable;

public class CheckReservationBO implements Serializable {
    private String beginDate;
    private String code;
    private String qrcodeMsg;
    private String qrcodeUrl;
    private String smsMsg;
    private String validDate;

    /**
     * After logging the exception, returns null rather than throwing when the text can't be
     * parsed, so callers must check for null before reading any field.
     */
    public static CheckReservationBO get(String result) {
        try {
            CheckReservationBO bo = new CheckReservationBO();
            JSONObject object = JSON.parseObject(result);
            // Each line checks both a non-null parse result and the key, so text that parses to
            // null still yields an object with all six fields empty. For example, {"code":"0"}
            // gives code "0" and the other five fields "".
            bo.setCode(object != null && object.containsKey("code") ? object.getString("code") : "");
            bo.setQrcodeMsg(object != null && object.containsKey("qrcodeMsg") ? object.getString("qrcodeMsg") : "");
            bo.setQrcodeUrl(object != null && object.containsKey("qrcodeUrl") ? object.getString("qrcodeUrl") : "");
            bo.setSmsMsg(object != null && object.containsKey("smsMsg") ? object.getString("smsMsg") : "");
            bo.setBeginDate(object != null && object.containsKey("beginDate") ? object.getString("beginDate") : "");
            bo.setValidDate(object != null && object.containsKey("validDate") ? object.getString("validDate") : "");
            return bo;
        } catch (Exception e) {
            LogUtils.e(e);
            return null;
        }
    }

    public String getBeginDate() {
        return this.beginDate;
    }

    public String getCode() {
        return this.code;
    }

    public String getQrcodeMsg() {
        return this.qrcodeMsg;
    }

    public String getQrcodeUrl() {
        return this.qrcodeUrl;
    }

    public String getSmsMsg() {
        return this.smsMsg;
    }

    public String getValidDate() {
        return this.validDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setQrcodeMsg(String qrcodeMsg) {
        this.qrcodeMsg = qrcodeMsg;
    }

    public void setQrcodeUrl(String qrcodeUrl) {
        this.qrcodeUrl = qrcodeUrl;
    }

    public void setSmsMsg(String smsMsg) {
        this.smsMsg = smsMsg;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }
}
