/*
 * Serializable detail of a work order's information part: content, fault type, address, visit
 * window, voice URL and duration, emergency level and picture list, nested under WorkDetailBean.
 * Besides plain accessors, getTimeStr builds a display string from the visit window. It parses the
 * begin and end Strings as longs and formats them with DateUtils.formatTime.
 */
package com.eltenor.owner.base.bean.entity.workorder;

import com.meltevel.community.common.util.StringUtils2;

import com.eltenor.owner.base.architecture.utils.DateUtils;

import java.io.Serializable;
import java.util.List;

public class InfoBean implements Serializable
{
    private String content;
    private String faultType;
    private String addr;
    /**
     * Must hold a decimal long when non-empty, because getTimeStr parses it with Long.parseLong;
     * non-numeric text makes that method throw NumberFormatException.
     */
    private String visitDateBegin;
    private String visitDateEnd;
    private String voiceUrl;
    private String voiceTime;
    private String emergencyLevel;
    private List<String> picList;

    public String getEmergencyLevel() {
        return emergencyLevel;
    }

    public void setEmergencyLevel(String emergencyLevel) {
        this.emergencyLevel = emergencyLevel;
    }

    /**
     * Returns "" unless visitDateBegin is non-empty and parses to a value above 0. In that case it
     * returns the formatted begin, followed by " - " and the formatted end only when visitDateEnd
     * is also non-empty and positive. For example, a begin of "0" gives "", and a positive begin
     * with an end of "0" gives the begin alone.
     */
    public String getTimeStr()
    {
        StringBuilder stringBuilder = new StringBuilder();
        if (!StringUtils2.isEmpty(visitDateBegin) && Long.parseLong(visitDateBegin) > 0)
        {
            stringBuilder.append(DateUtils.formatTime(Long.parseLong(visitDateBegin)));
            // The end is checked only after a begin has been accepted, so an end with no valid
            // begin is never shown.
            if (!StringUtils2.isEmpty(visitDateEnd) && Long.parseLong(visitDateEnd) > 0)
            {
                stringBuilder.append(" - ");
                stringBuilder.append(DateUtils.formatTime(Long.parseLong(visitDateEnd)));

            }
            return stringBuilder.toString();
        }
        else {
            return "";
        }

    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    public String getVoiceTime() {
        return voiceTime;
    }

    public void setVoiceTime(String voiceTime) {
        this.voiceTime = voiceTime;
    }

    public String getContent()
    {
        return content;
    }

    public void setContent(String content)
    {
        this.content = content;
    }

    public String getFaultType()
    {
        return faultType;
    }

    public void setFaultType(String faultType)
    {
        this.faultType = faultType;
    }

    public String getAddr()
    {
        return addr;
    }

    public void setAddr(String addr)
    {
        this.addr = addr;
    }

    public String getVisitDateBegin()
    {
        return visitDateBegin;
    }

    public void setVisitDateBegin(String visitDateBegin)
    {
        this.visitDateBegin = visitDateBegin;
    }

    public String getVisitDateEnd()
    {
        return visitDateEnd;
    }

    public void setVisitDateEnd(String visitDateEnd)
    {
        this.visitDateEnd = visitDateEnd;
    }

    public List<String> getPicList()
    {
        return picList;
    }

    public void setPicList(List<String> picList)
    {
        this.picList = picList;
    }
}
