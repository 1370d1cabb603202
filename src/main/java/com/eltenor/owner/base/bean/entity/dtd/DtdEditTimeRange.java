/*
 * Plain holder for a time range as two nullable millisecond bounds; nothing here checks that the
 * begin bound comes before the end bound.
 */
package com.eltenor.owner.base.bean.entity.dtd;

public class DtdEditTimeRange {

    private Long beginMillis;
    private Long endMillis;

    public Long getBeginMillis() {
        return beginMillis;
    }

    public Long getEndMillis() {
        return endMillis;
    }

    public void setBeginMillis(Long beginMillis) {
        this.beginMillis = beginMillis;
    }

    public void setEndMillis(Long endMillis) {
        this.endMillis = endMillis;
    }
}
