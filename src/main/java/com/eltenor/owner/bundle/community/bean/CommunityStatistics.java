/*
 * Holds the four counts from the statistics object of the community home reply.
 */
package com.eltenor.owner.bundle.community.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CommunityStatistics implements Serializable {
    /**
     * Counts are boxed Integers, so a key missing from the reply leaves null rather than 0, and
     * unboxing a getter result into int then throws a NullPointerException. The annotation names
     * equal the field names, so renaming a field keeps its JSON key.
     */
    @JSONField(name = "carCount")
    @SerializedName("carCount")
    private Integer carCount;
    @JSONField(name = "peopleCount")
    @SerializedName("peopleCount")
    private Integer peopleCount;
    @JSONField(name = "politicsCount")
    @SerializedName("politicsCount")
    private Integer politicsCount;
    @JSONField(name = "punitCount")
    @SerializedName("punitCount")
    private Integer punitCount;

    public Integer getCarCount() {
        return carCount;
    }

    public Integer getPeopleCount() {
        return peopleCount;
    }

    public Integer getPoliticsCount() {
        return politicsCount;
    }

    public Integer getPunitCount() {
        return punitCount;
    }

    public void setCarCount(Integer carCount) {
        this.carCount = carCount;
    }

    public void setPeopleCount(Integer peopleCount) {
        this.peopleCount = peopleCount;
    }

    public void setPoliticsCount(Integer politicsCount) {
        this.politicsCount = politicsCount;
    }

    public void setPunitCount(Integer punitCount) {
        this.punitCount = punitCount;
    }
}
