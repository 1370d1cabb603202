/*
 * Holds the unpaid-bill response, split into a job-fee list and a property-fee list that are both
 * made of PunitFee. fastjson annotations map the JSON keys "jobFee" and "punitFee" onto fields
 * with other names.
 */
package com.eltenor.owner.base.bean.entity.property;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * Description: 物业账单数据结构对象
 */
public class UnpaidFeeBO {
    /**
     * Without this mapping the "jobFee" key would not bind to jobFeeList.
     */
    @JSONField(name = "jobFee")
    private List<PunitFee> jobFeeList;
    @JSONField(name = "punitFee")
    private List<PunitFee> propertyFeeList;

    public List<PunitFee> getJobFeeList() {
        return jobFeeList;
    }

    public List<PunitFee> getPropertyFeeList() {
        return propertyFeeList;
    }

    public void setJobFeeList(List<PunitFee> jobFeeList) {
        this.jobFeeList = jobFeeList;
    }

    public void setPropertyFeeList(List<PunitFee> propertyFeeList) {
        this.propertyFeeList = propertyFeeList;
    }
}
