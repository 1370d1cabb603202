/*
 * Serializable record of content, addr, a picture list, voice fields, fault and emergency strings
 * and a visit window. One derived method turns the two visit values into a printable range; all
 * other members simply store or return their field unchanged.
 */
package com.eltenor.owner.bean;

import com.eltenor.owner.base.architecture.util.StringUtils2;

import java.io.Serializable;
import java.util.List;

public class InfoBean implements Serializable {
    private String addr;
    private String content;
    private String emergencyLevel;
    private String faultType;
    private List<String> picList;
    /**
     * Begin and end are kept as numeric text in seconds, because getTimeStr parses them and
     * multiplies by 1000 before formatting.
     */
    private String visitDateBegin;
    private String visitDateEnd;
    private String voiceTime;

    private String voiceUrl;

    public String getAddr() {
        return addr;
    }

    public String getContent() {
        return content;
    }

    public String getEmergencyLevel() {
        return emergencyLevel;
    }

    public String getFaultType() {
        return faultType;
    }

    public List<String> getPicList() {
        return picList;
    }

    /**
     * Builds "begin" or "begin - end" from the second-based strings; end is added only when it is
     * non-empty and above zero.
     */
    public String getTimeStr() {
        StringBuffer stringBuffer = new StringBuffer();
        // An empty begin, or one at or below zero, yields "" and end is ignored; text that is not
        // a whole number makes Long.parseLong throw NumberFormatException.
        if (StringUtils2.isEmpty(visitDateBegin)||Long.parseLong(visitDateBegin) <= 0) {
            return "";
        }
        // Seconds become milliseconds for StringUtils2.formatDate; example: begin "5" is passed as
        // 5000L.
        stringBuffer.append(StringUtils2.formatDate(Long.parseLong(visitDateBegin) * 1000L));
        // End "0" or "-3" leaves the single begin date; end "10" appends " - " and then
        // formatDate(10000L).
        if (!StringUtils2.isEmpty(visitDateEnd)&&Long.parseLong(visitDateEnd)> 0) {
            stringBuffer.append(" - ");
            stringBuffer.append(StringUtils2.formatDate(Long.parseLong(visitDateEnd) * 1000L));
            }
        return stringBuffer.toString();
    }

    public String getVisitDateBegin() {
        return visitDateBegin;
    }

    public String getVisitDateEnd() {
        return visitDateEnd;
    }

    public String getVoiceTime() {
        return voiceTime;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEmergencyLevel(String emergencyLevel) {
        this.emergencyLevel = emergencyLevel;
    }

    public void setFaultType(String faultType) {
        this.faultType = faultType;
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }

    public void setVisitDateBegin(String visitDateBegin) {
        this.visitDateBegin = visitDateBegin;
    }

    public void setVisitDateEnd(String visitDateEnd) {
        this.visitDateEnd = visitDateEnd;
    }

    public void setVoiceTime(String voiceTime) {
        this.voiceTime = voiceTime;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    @Override
    public String toString() {
        return "InfoBean{" +
                "content='" + content + '\'' +
                ", addr='" + addr + '\'' +
                ", picList=" + picList +
                ", voiceUrl='" + voiceUrl + '\'' +
                ", voiceTime='" + voiceTime + '\'' +
                ", faultType='" + faultType + '\'' +
                ", emergencyLevel='" + emergencyLevel + '\'' +
                ", visitDateBegin='" + visitDateBegin + '\'' +
                ", visitDateEnd='" + visitDateEnd + '\'' +
                '}';
    }
}
