/*
 * Describes one parking-space assignment with its Long ids and its start and end values, and turns
 * them into display text. The date getters format each value as a Chinese year-month-day string,
 * getTimeStr joins both into a range, and buildParkPayUrl fills a payment URL template with
 * cprtId.
 */
package com.eltenor.owner.base.bean.entity.carpool;

import com.meltevel.community.common.util.DateUtils;
import com.meltevel.community.common.util.StringUtils2;

import java.io.Serializable;

/**
 * 月租车管理体系
 */

public class CarPoolPark implements Serializable {

    private Long cardPoolId;

    private Long cprtId;

    private Long endDate;

    private String parkName;

    private Long stateDate;

    private Long id;

    public CarPoolPark() {
    }

    /**
     * Replaces every occurrence of the {cardPoolParkId} placeholder with cprtId. For example,
     * "x={cardPoolParkId}" with cprtId 42 gives "x=42", and a null cprtId inserts the text "null".
     * An empty input or a template without the placeholder comes back unchanged.
     */
    public String buildParkPayUrl(String payUrl) {

        if (StringUtils2.isEmpty(payUrl)) {
            return payUrl;
        }

        if (payUrl.indexOf("{cardPoolParkId}") != -1) {
            return payUrl.replace("{cardPoolParkId}", cprtId + "");
        }

        return payUrl;
    }

    public Long getCardPoolId() {
        return cardPoolId;
    }

    public Long getCprtId() {
        return cprtId;
    }

    public Long getEndDate() {
        return endDate;
    }

    /**
     * Null or 0 yields "". Otherwise the value is multiplied by 1000 before
     * DateUtils.formatMillis, so a stored 1 is passed on as 1000.
     */
    public String getEndDateStr() {

        if (endDate == null || endDate == 0) {
            return "";
        }

        return DateUtils.formatMillis(endDate * 1000, "yyyy年MM月dd日");
    }

    public Long getId() {
        return id;
    }

    public String getParkName() {
        return parkName;
    }

    public String getStartDateStr() {

        if (stateDate == null || stateDate == 0) {
            return "";
        }

        return DateUtils.formatMillis(stateDate * 1000, "yyyy年MM月dd日");
    }

    public Long getStateDate() {
        return stateDate;
    }

    public String getTimeStr() {

        // Stricter than the single-date getters: it also rejects negative values and needs both
        // ends. If either end is missing, the whole range is "" rather than half-filled.
        if (stateDate == null || stateDate <= 0 || endDate == null || endDate <= 0) {
            return "";
        }

        return getStartDateStr() + " 至 " + getEndDateStr();
    }

    public void setCardPoolId(Long cardPoolId) {
        this.cardPoolId = cardPoolId;
    }

    public void setCprtId(Long cprtId) {
        this.cprtId = cprtId;
    }

    public void setEndDate(Long endDate) {
        this.endDate = endDate;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public void setStateDate(Long stateDate) {
        this.stateDate = stateDate;
    }
}
