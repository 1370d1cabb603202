/*
 * Serializable fee breakdown in which every amount, state, time and type is held as a String, with
 * plain accessors and a toString that quotes each value. Nothing parses or totals the values, so
 * totalFee is whatever was set and need not equal the sum of laborFee, materialsFee and otherFee.
 */
package com.eltenor.owner.bean;

import java.io.Serializable;

public class JobFeeDetailBean implements Serializable {

    private String laborFee;
    private String materials;
    private String materialsFee;
    private String otherFee;
    private String payState;
    private String payTime;
    private String payType;
    /**
     * Because all eight fields are Strings, numeric values keep their text form, and any
     * arithmetic must parse them first.
     */
    private String totalFee;

    public String getLaborFee() {
        return laborFee;
    }

    public String getMaterials() {
        return materials;
    }

    public String getMaterialsFee() {
        return materialsFee;
    }

    public String getOtherFee() {
        return otherFee;
    }

    public String getPayState() {
        return payState;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPayType() {
        return payType;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public void setLaborFee(String laborFee) {
        this.laborFee = laborFee;
    }

    public void setMaterials(String materials) {
        this.materials = materials;
    }

    public void setMaterialsFee(String materialsFee) {
        this.materialsFee = materialsFee;
    }

    public void setOtherFee(String otherFee) {
        this.otherFee = otherFee;
    }

    public void setPayState(String payState) {
        this.payState = payState;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    /**
     * The label is JobFeeDetail, the same one JobFeeDetailsBean.Data.JobFeeDetail prints; there
     * the values are unquoted numbers, while here every value appears in quotes.
     */
    @Override
    public String toString() {
        return "JobFeeDetail{" +
                "materials='" + materials + '\'' +
                ", laborFee='" + laborFee + '\'' +
                ", materialsFee='" + materialsFee + '\'' +
                ", otherFee='" + otherFee + '\'' +
                ", totalFee='" + totalFee + '\'' +
                ", payState='" + payState + '\'' +
                ", payTime='" + payTime + '\'' +
                ", payType='" + payType + '\'' +
                '}';
    }
}
