/*
 * Splits fees of the same PunitFee type into two lists by the JSON key they arrive under: jobFee
 * fills jobFeeList and punitFee fills propertyFeeList. Unlike the other holders here, it is not
 * Serializable.
 */
package com.eltenor.owner.bo.property;

import com.alibaba.fastjson.annotation.JSONField;
import com.eltenor.owner.bean.property.PunitFee;

import java.util.List;

public class UnpaidFeeBO {
    @JSONField(name = "jobFee")
    private List<PunitFee> jobFeeList;
    @JSONField(name = "punitFee")
    private List<PunitFee> propertyFeeList;

    public List<PunitFee> getJobFeeList() {
        return this.jobFeeList;
    }

    public List<PunitFee> getPropertyFeeList() {
        return this.propertyFeeList;
    }

    public void setJobFeeList(List<PunitFee> jobFeeList) {
        this.jobFeeList = jobFeeList;
    }

    public void setPropertyFeeList(List<PunitFee> propertyFeeList) {
        this.propertyFeeList = propertyFeeList;
    }
}
