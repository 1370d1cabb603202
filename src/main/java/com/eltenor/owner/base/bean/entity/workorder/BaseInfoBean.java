/*
 * Serializable holder of a work order's base fields, all stored as Strings, including the amounts
 * totalFee and money, the submit date and the id; WorkDataBean carries one of these as its base
 * part. No field is parsed, validated or derived here. Callers that need numbers or dates must
 * convert the text themselves and handle null for anything never set.
 */
package com.eltenor.owner.base.bean.entity.workorder;

import java.io.Serializable;

public class BaseInfoBean implements Serializable
{
    private String busiName;
    private String submitMobile;
    private String submitDate;
    /**
     * Kept as text; nothing here converts it to a number, so a value such as "12.50" reaches
     * callers unchanged and a malformed value is not caught at this point.
     */
    private String totalFee;
    private String money;
    private String unitName;
    private String currentState;
    private String jobNo;
    /**
     * The id is a String here, whereas JobListBean.JobBean holds its id as a long, so code moving
     * values between the two types must convert.
     */
    private String id;
    /**
     * Returned exactly as set; no check is made that it is a well-formed URL.
     */
    private String payUrl;
    private String recordChannel;//保修登记方式
    /**
     * recordName and submitName are independent fields; setting one never fills the other.
     */
    private String recordName;
    private String submitName;


    public void setRecordName(String recordName) {
        this.recordName = recordName;
    }

    public void setSubmitName(String submitName) {
        this.submitName = submitName;
    }

    public String getRecordName() {
        return recordName;
    }

    public String getSubmitName() {
        return submitName;
    }

    public String getRecordChannel() {
        return recordChannel;
    }

    public void setRecordChannel(String recordChannel) {
        this.recordChannel = recordChannel;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBusiName()
    {
        return busiName;
    }

    public void setBusiName(String busiName)
    {
        this.busiName = busiName;
    }

    public String getSubmitMobile()
    {
        return submitMobile;
    }

    public void setSubmitMobile(String submitMobile)
    {
        this.submitMobile = submitMobile;
    }

    public String getSubmitDate()
    {
        return submitDate;
    }

    public void setSubmitDate(String submitDate)
    {
        this.submitDate = submitDate;
    }

    public String getTotalFee()
    {
        return totalFee;
    }

    public void setTotalFee(String totalFee)
    {
        this.totalFee = totalFee;
    }

    public String getMoney()
    {
        return money;
    }

    public void setMoney(String money)
    {
        this.money = money;
    }

    public String getUnitName()
    {
        return unitName;
    }

    public void setUnitName(String unitName)
    {
        this.unitName = unitName;
    }

    public String getCurrentState()
    {
        return currentState;
    }

    public void setCurrentState(String currentState)
    {
        this.currentState = currentState;
    }

    public String getJobNo()
    {
        return jobNo;
    }

    public void setJobNo(String jobNo)
    {
        this.jobNo = jobNo;
    }

}
