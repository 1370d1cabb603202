/*
 * Holds one deduction record for a meter as a mutable bean, with the same naming as
 * MeterFeeChargeRecord for the shared fields. All amount and reading fields are boxed Doubles, so
 * they stay null until set. One getter turns the creation timestamp into display text; every other
 * getter returns its field as it was set.
 */
package com.eltenor.owner.bean.meter;

import com.eltenor.owner.base.architecture.util.TimeFormatUtils;

public class MeterFeeDeductionRecord {

    private String buName;
    private String bueName;
    private String burName;
    /**
     * Raw creation timestamp, where zero means unset; getCreateDateStr formats any other value.
     */
    private Long createDate;
    /**
     * Boxed, so a record without a deducted amount reads as null, not 0.
     */
    private Double deductedMoney;
    private Long id;
    private Double meterAmount;
    private Long meterId;
    private Double meterMoney;
    private String name;
    private Double photoNum;
    /**
     * Kept as text, unlike the numeric readings around it, so it is returned as set with no
     * parsing or formatting.
     */
    private String photoRatio;
    private Double preNum;
    private Double rate;
    /**
     * Free text that goes with rate; no getter combines the two.
     */
    private String rateRemark;
    private Double realAmount;
    private String realName;
    private String sn;
    private String typeName;

    public String getBuName() {
        return buName;
    }

    public String getBueName() {
        return bueName;
    }

    public String getBurName() {
        return burName;
    }

    public Long getCreateDate() {
        return createDate;
    }

    public String getCreateDateStr() {
        // Zero counts as no date and gives an empty string instead of a formatted epoch value.
        if (createDate == 0)
            return "";
        // Passes the stored value to TimeFormatUtils.formatDate without scaling it, the same as
        // the charge record.
        return TimeFormatUtils.formatDate(createDate);
    }

    public Double getDeductedMoney() {
        return deductedMoney;
    }

    public Long getId() {
        return id;
    }

    public Double getMeterAmount() {
        return meterAmount;
    }

    public Long getMeterId() {
        return meterId;
    }

    public Double getMeterMoney() {
        return meterMoney;
    }

    public String getName() {
        return name;
    }

    public Double getPhotoNum() {
        return photoNum;
    }

    public String getPhotoRatio() {
        return photoRatio;
    }

    public Double getPreNum() {
        return preNum;
    }

    public Double getRate() {
        return rate;
    }

    public String getRateRemark() {
        return rateRemark;
    }

    public Double getRealAmount() {
        return realAmount;
    }

    public String getRealName() {
        return realName;
    }

    public String getSn() {
        return sn;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setBuName(String buName) {
        this.buName = buName;
    }

    public void setBueName(String bueName) {
        this.bueName = bueName;
    }

    public void setBurName(String burName) {
        this.burName = burName;
    }

    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    public void setDeductedMoney(Double deductedMoney) {
        this.deductedMoney = deductedMoney;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMeterAmount(Double meterAmount) {
        this.meterAmount = meterAmount;
    }

    public void setMeterId(Long meterId) {
        this.meterId = meterId;
    }

    public void setMeterMoney(Double meterMoney) {
        this.meterMoney = meterMoney;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhotoNum(Double photoNum) {
        this.photoNum = photoNum;
    }

    public void setPhotoRatio(String photoRatio) {
        this.photoRatio = photoRatio;
    }

    public void setPreNum(Double preNum) {
        this.preNum = preNum;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    public void setRateRemark(String rateRemark) {
        this.rateRemark = rateRemark;
    }

    public void setRealAmount(Double realAmount) {
        this.realAmount = realAmount;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
