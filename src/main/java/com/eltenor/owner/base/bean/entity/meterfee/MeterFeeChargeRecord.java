/*
 * Holds one meter fee recharge record (location names, payer names, money amounts and timestamps)
 * as a bean. It derives two display strings: getChannelStr maps the channel code to a label, and
 * getCreateDateStr formats the timestamp through DateUtils.
 */
package com.eltenor.owner.base.bean.entity.meterfee;

import util.DateUtils;

public class MeterFeeChargeRecord {
    private String buName;
    private String bueName;
    private String burName;
    private Integer channel; //充值渠道： 1 线上  2人工
    private Long createDate; //充值时间
    private Long id;
    private Long meterId;
    private String name;
    /**
     * payMoney and rechargeMoney are boxed Doubles that stay null until set, so callers that unbox
     * them must check for null first.
     */
    private Double payMoney; //支付金额
    private String realName;
    private Double rechargeMoney; //到账金额
    private Integer rechargeType;
    private String remark;
    private String sn;
    private String typeName; //缴费项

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
     * The null check must come first, because channel == 1 unboxes the Integer and a null channel
     * would throw NullPointerException. Unboxing also means the comparisons are by value, not by
     * reference. Trace: 1 gives 线上, 2 gives 人工, and null, 0 or 3 all give 其它.
     */
    public String getChannelStr() {
        if (channel == null) {
            return "其它";
        }
        if (channel == 1) {
            return "线上";
        } else if (channel == 2) {
            return "人工";
        } else {
            return "其它";
        }
    }

    public Long getCreateDate() {
        return createDate;
    }

    /**
     * The null test runs before createDate == 0 because that comparison unboxes the Long. Both
     * null and 0 give an empty string, so an epoch-zero value is never formatted. Any other value
     * goes to DateUtils.formatDate, which sets the output pattern.
     */
    public String getCreateDateStr() {
        if (createDate == null || createDate == 0) {
            return "";
        }
        return DateUtils.formatDate(createDate);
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
