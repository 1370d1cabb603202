/*
 * Holds one recharge record for a meter as a mutable bean. Setters store values without checks.
 * Two getters build display text from the stored channel code and creation timestamp, and they
 * recompute it on every call, so any later setter call shows up right away.
 */
package com.eltenor.owner.bean.meter;

import com.eltenor.owner.base.architecture.util.TimeFormatUtils;

/**
 * 资费充值记录
 */
public class MeterFeeChargeRecord {

    private String buName;
    private String bueName;
    private String burName;
    /**
     * Read only by getChannelStr, which gives its own label to codes 1 and 2 alone.
     */
    private Integer channel;
    /**
     * Raw creation timestamp, where zero means unset; getCreateDateStr passes any other value to
     * TimeFormatUtils.formatDate.
     */
    private Long createDate;
    private Long id;
    private Long meterId;
    private String name;
    private Double payMoney;
    private String realName;
    private Double rechargeMoney;
    private Integer rechargeType;
    private String remark;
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

    public Integer getChannel() {
        return channel;
    }

    /**
     * Maps 1 and 2 to fixed labels and any other code (or none) to the fallback label.
     */
    public String getChannelStr() {
        // Checking for null first keeps the int comparisons below from unboxing a null Integer.
        if (channel == null)
            return "其它";
        if (channel == 1)
            return "线上";
        if (channel == 2)
            return "人工";
        return "其它";
    }

    public Long getCreateDate() {
        return createDate;
    }

    public String getCreateDateStr() {
        // A zero timestamp counts as unset and shows as an empty string instead of being
        // formatted.
        if (createDate == 0)
            return "";
        // Formats the stored value without scaling it, unlike FeeBillDetail, whose date getters
        // multiply by 1000 before formatting.
        return TimeFormatUtils.formatDate(createDate);
    }

    public Long getId() {
        return id;
    }

    public Long getMeterId() {
        return meterId;
    }

    public String getName() {
        return name;
    }

    public Double getPayMoney() {
        return payMoney;
    }

    public String getRealName() {
        return realName;
    }

    public Double getRechargeMoney() {
        return rechargeMoney;
    }

    public Integer getRechargeType() {
        return rechargeType;
    }

    public String getRemark() {
        return remark;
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

    public void setChannel(Integer channel) {
        this.channel = channel;
    }

    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMeterId(Long meterId) {
        this.meterId = meterId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPayMoney(Double payMoney) {
        this.payMoney = payMoney;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRechargeMoney(Double rechargeMoney) {
        this.rechargeMoney = rechargeMoney;
    }

    public void setRechargeType(Integer rechargeType) {
        this.rechargeType = rechargeType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
