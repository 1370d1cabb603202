/*
 * Holds one fee rate for a unit, with the amount kept as a string and a type code that isJobFee
 * and isPropertyFee compare against the two constants. The static getOfPunitId picks the entry for
 * a given unit out of a list.
 */
package com.eltenor.owner.bean.property;

import com.eltenor.owner.base.architecture.util.StringUtils2;

import java.io.Serializable;
import java.util.List;

public class PunitFee implements Serializable{
    //type 类型1：物业费 2：岗位费

    public static final int TYPE_PROPERTY_FEE = 1;
    public static final int TYPE_JOB_FEE = 2;

    private int jobId;
    private String money;
    private long publishDate;
    private Long punitId;
    private int type;
    private String unitName;

    //根据小区id获取费率对象
    public static PunitFee getOfPunitId(List<PunitFee> feeList, Long punitId) {
        // A null or empty list, or a null id, returns null at once without scanning.
        if (feeList == null || feeList.isEmpty() || punitId == null) {
            return null;
        }
        for (PunitFee propFee : feeList) {
            // Long.equals compares values, and the first matching entry wins: for ids 5, 7, 7 and
            // punitId 7, the element at index 1 is returned.
            if (punitId.equals(propFee.getPunitId())) {
                return propFee;
            }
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

    /**
     * publishDate is passed to formatDate as stored, with no scaling.
     */
    public String getPublishDateStr() {
        return StringUtils2.formatDate(publishDate);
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
     * A type other than 1 or 2 makes both this and isPropertyFee false.
     */
    public boolean isJobFee(){return type == TYPE_JOB_FEE;}

    public boolean isPropertyFee(){return type == TYPE_PROPERTY_FEE;}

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
