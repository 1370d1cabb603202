/*
 * Serializable view of one park under a card pool, holding Long ids plus start and end times in
 * seconds. It turns those into display text and a filled-in payment URL. Every Long field may be
 * null, and the text methods check for that before formatting.
 */
package com.eltenor.owner.bean.carpool;

import com.meltevel.community.common.util.DateUtils2;
import com.meltevel.community.common.util.StringUtils2;

import java.io.Serializable;

public class CarPoolPark implements Serializable{

    private Long endDate;
    private Long id;
    private Long cardPoolId;
    private Long cprtId;
    private String parkName;
    private Long stateDate;

    /**
     * Input that StringUtils2.isEmpty reports as empty comes back unchanged. Otherwise every
     * {cardPoolParkId} is replaced by cprtId as text; for example, "pay?p={cardPoolParkId}" with
     * cprtId 42 becomes "pay?p=42", and a null cprtId inserts "null".
     */
    public String buildParkPayUrl(String parkPayUrl){
        if (StringUtils2.isEmpty(parkPayUrl)) {
            return parkPayUrl;
        }
        if (parkPayUrl.indexOf("{cardPoolParkId}") != -1) {
            return parkPayUrl.replace("{cardPoolParkId}",cprtId + "");
        }
        return parkPayUrl;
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

    public String getEndDateStr(){
        if (endDate == null || endDate == 0) {
            return "";
        }
        return DateUtils2.format(endDate * 1000L,"yyyy年MM月dd日");
    }

    public Long getId() {
        return id;
    }

    public String getParkName() {
        return parkName;
    }

    public String getStartDateStr(){
        if (stateDate == null || stateDate == 0) {
            return "";
        }
        return DateUtils2.format(stateDate * 1000L,"yyyy年MM月dd日");
    }

    public Long getStateDate() {
        return stateDate;
    }

    /**
     * Joins the two formatted dates with " 至 " only when both times are set and positive.
     * Otherwise it returns empty text rather than half a range.
     */
    public String getTimeStr(){
        if (stateDate != null && stateDate > 0 && endDate != null && endDate > 0) {
            return getStartDateStr() + " 至 " + getEndDateStr();
        }
        return "";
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
