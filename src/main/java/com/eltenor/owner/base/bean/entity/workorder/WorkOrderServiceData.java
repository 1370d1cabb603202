/*
 * Service pause status read through Gson, whose SerializedName maps the isServicepaused key to an
 * int field. isServicePaused turns that int into a boolean, and getTimeStr builds the pause notice
 * from the start and end times.
 */
package com.eltenor.owner.base.bean.entity.workorder;

import com.google.gson.annotations.SerializedName;

public class WorkOrderServiceData
{
    /**
     * Only the value 1 counts as paused in isServicePaused; 0 or any other value reads as not
     * paused.
     */
    @SerializedName("isServicepaused")
    private int isServicePaused;
    private String phone;
    private String note;
    private String endTime;
    private String startTime;

    /**
     * Appends startTime and endTime as given, without formatting, inside full-width brackets; a
     * null time is written as the text "null" by StringBuffer.
     */
    public String getTimeStr() {
        StringBuffer stringBuffer = new StringBuffer("暂停服务");
        stringBuffer.append("（").append(startTime).append(" 至 ").append(endTime).append("）");
        return stringBuffer.toString();
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getIsServicePaused()
    {
        return isServicePaused;
    }

    public void setIsServicePaused(int isServicePaused)
    {
        this.isServicePaused = isServicePaused;
    }

    public String getPhone()
    {
        return phone;
    }

    public void setPhone(String phone)
    {
        this.phone = phone;
    }

    public String getNote()
    {
        return note;
    }

    public void setNote(String note)
    {
        this.note = note;
    }

    public boolean isServicePaused() {
        return isServicePaused == 1;
    }
}
