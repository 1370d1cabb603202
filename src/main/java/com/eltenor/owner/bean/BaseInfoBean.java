/*
 * Holds the base details of one service job: ids and job number, business name, submitter and
 * recorder, channel, submit date, community, current state, and payment data. Every field is a
 * private String with a plain getter and setter, so numbers, dates and amounts arrive as text and
 * are never parsed or checked here. toString prints every field.
 */
package com.eltenor.owner.bean;

import java.io.Serializable;

public class BaseInfoBean implements Serializable {
    /**
     * id : 0000000116
     * jobNo : iot201901221654128700
     * busiName : 燃气智能化
     * recordChannel : 电话
     * submitDate : 2019-01-22
     * unitName : unitName
     * currentState : 2
     * payUrl : 缴费地址
     * money : 缴费金额（真实金额区间，举例：105.24-211.35   或单钱）
     * totalFee : 缴费金额（整数，如211.35取整到 1  124.89取整  125）
     */

    private String id;
    /**
     * id and jobNo are separate strings. The sample id has leading zeros, which a String keeps and
     * a numeric type would drop.
     */
    private String jobNo;
    private String busiName;
    private String submitName;
    private String recordName;
    private String recordChannel;
    private String submitMobile;
    /**
     * Kept as text in year-month-day form as in the sample. Nothing here parses it, so comparisons
     * are between strings, which order correctly only while every value uses the same zero-padded
     * form.
     */
    private String submitDate;
    private String unitName;
    /**
     * State code as a string, "2" in the sample; no mapping to a label happens in this class.
     */
    private String currentState;
    /**
     * Payment address kept as text, with no check that it is well formed.
     */
    private String payUrl;
    /**
     * money may hold a dash-joined range, as the Javadoc notes, so Double.parseDouble on such a
     * value throws NumberFormatException. totalFee carries the whole-number amount instead.
     */
    private String money;
    private String totalFee;

    public String getBusiName() {
        return busiName;
    }

    public String getCurrentState() {
        return currentState;
    }

    public String getId() {
        return id;
    }

    public String getJobNo() {
        return jobNo;
    }

    public String getMoney() {
        return money;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public String getRecordChannel() {
        return recordChannel;
    }

    public String getRecordName() {
        return recordName;
    }

    public String getSubmitDate() {
        return submitDate;
    }

    public String getSubmitMobile() {
        return submitMobile;
    }

    public String getSubmitName() {
        return submitName;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setBusiName(String busiName) {
        this.busiName = busiName;
    }

    public void setCurrentState(String currentState) {
        this.currentState = currentState;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJobNo(String jobNo) {
        this.jobNo = jobNo;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public void setRecordChannel(String recordChannel) {
        this.recordChannel = recordChannel;
    }

    public void setRecordName(String recordName) {
        this.recordName = recordName;
    }

    public void setSubmitDate(String submitDate) {
        this.submitDate = submitDate;
    }

    public void setSubmitMobile(String submitMobile) {
        this.submitMobile = submitMobile;
    }

    public void setSubmitName(String submitName) {
        this.submitName = submitName;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    @Override
    public String toString() {
        return "BaseInfoBean{" +
                "id='" + id + '\'' +
                ", jobNo='" + jobNo + '\'' +
                ", busiName='" + busiName + '\'' +
                ", submitName='" + submitName + '\'' +
                ", recordName='" + recordName + '\'' +
                ", recordChannel='" + recordChannel + '\'' +
                ", submitMobile='" + submitMobile + '\'' +
                ", submitDate='" + submitDate + '\'' +
                ", unitName='" + unitName + '\'' +
                ", currentState='" + currentState + '\'' +
                ", payUrl='" + payUrl + '\'' +
                ", money='" + money + '\'' +
                ", totalFee='" + totalFee + '\'' +
                '}';
    }
}
