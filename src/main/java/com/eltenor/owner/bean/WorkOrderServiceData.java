/*
 * Describes whether a service is paused: a paused flag, a start and end time, a note and a phone
 * number, plus a helper that formats the time span.
 */
package com.eltenor.owner.bean;

import com.google.gson.annotations.SerializedName;

public class WorkOrderServiceData {
    /**
     * The JSON key uses a lower-case p, so Gson maps isServicepaused onto this field; if the
     * annotation value changed, the field would stay at 0.
     */
    @SerializedName("isServicepaused")
    private int isServicePaused;
    private String startTime;
    private String endTime;
    private String note;
    private String phone;

    public String getEndTime() {
        return endTime;
    }
    public int getIsServicePaused() {
        return isServicePaused;
    }
    public String getNote() {
        return note;
    }
    public String getPhone() {
        return phone;
    }
    public String getStartTime() {
        return startTime;
    }
    /**
     * Joins a fixed prefix with startTime and endTime inside full-width brackets; for example,
     * start 08:00 and end 18:00 give 暂停服务（08:00 至 18:00）, and a null time shows up as the text
     * null.
     */
    public String getTimeStr() {
        return new StringBuffer().append("暂停服务").append("（").append(startTime).append(" 至 ").append(endTime).append("）").toString();
    }
    public boolean isServicePaused() {
        return isServicePaused == 1;
    }
    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
    public void setIsServicePaused(int isServicePaused) {
        this.isServicePaused = isServicePaused;
    }
    public void setNote(String note) {
        this.note = note;
    }
    public void setPhone(String phone) {
        this.phone = phone;
    }
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
