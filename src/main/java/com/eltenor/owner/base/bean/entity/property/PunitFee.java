/*
 * Describes one unpaid bill, either a property fee or a job fee, chosen by the type field. The
 * amount is kept as a String, and publishDate is a long timestamp. getOfPunitId finds a bill in a
 * list by its boxed punitId. The class implements Serializable so bills can be passed between
 * screens.
 */
package com.eltenor.owner.base.bean.entity.property;

import java.io.Serializable;
import java.util.List;

/**
 * Description: 物业账单
 */
public class PunitFee implements Serializable {
    /**
     * 物业费项目
     */
    public static final int TYPE_PROPERTY_FEE = 1;
    /**
     * 作业费项目
     */
    public static final int TYPE_JOB_FEE = 2;

    /**
     * An int, so a bill without a job reads as 0.
     */
    private int jobId;
    /**
     * 费用金额
     */
    private String money;
    /**
     * 账单发布时间
     */
    private long publishDate;

    /**
     * 账单ID
     */
    private Long punitId;
    /**
     * 账单类型
     */
    private int type;
    /**
     * 所属楼栋
     */
    private String unitName;

    /**
     * Returns the first bill whose punitId equals the argument, compared by value through
     * Long.equals; a null or empty list, a null id or no match all return null.
     */
    public static PunitFee getOfPunitId(List<PunitFee> list, Long punitId) {
        if (list == null || list.isEmpty() || punitId == null)
            return null;
        for (PunitFee fee : list) {
            if (fee.getPunitId().equals(punitId))
                return fee;
        }
        return null;
    }

    public int getJobId() {
        return jobId;
    }

    public String getMoney() {
        return money;
    }

    public long getPublishDate() {
        return publishDate;
    }

    public Long getPunitId() {
        return punitId;
    }

    public int getType() {
        return type;
    }

    public String getUnitName() {
        return unitName;
    }

    /**
     * The literal 2 equals TYPE_JOB_FEE.
     */
    public boolean isJobFee() {
        return this.type == 2;
    }

    /**
     * The literal 1 equals TYPE_PROPERTY_FEE.
     */
    public boolean isPropertyFee() {
        return this.type == 1;
    }

    public void setJobId(int jobId) {
        this.jobId = jobId;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setPublishDate(long publishDate) {
        this.publishDate = publishDate;
    }

    public void setPunitId(Long punitId) {
        this.punitId = punitId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}
