/*
 * Carrier for one card pool: ids, names, counts, charge and full-mode settings, a payment URL,
 * plate numbers and the parks it manages. All of these are held as strings except punitId, which
 * is a nullable Long. Apart from isCardPool, every method just reads or writes one field. No value
 * is parsed or validated here, so counts such as carNum or emptyNum stay text.
 */
package com.eltenor.owner.bean.carpool;

import com.meltevel.community.common.util.StringUtils2;

public class CarPool {
    private String cardPoolId;
    private String cpName;
    private String cpNum;
    private String isCardPool;
    /**
     * CarPoolPark.buildParkPayUrl takes a pay URL string and fills in a {cardPoolParkId}
     * placeholder if one is present.
     */
    private String parkPayUrl;//车池缴费地址
    private String fullMode;
    private String effecyNum;
    private String occupyNum;
    private String chargeType;
    private String plateNums;
    private Long punitId;
    private String unitName;
    private String carNum;
    private String emptyNum;
    private String cardPoolParks;//车池辖管车场

    public String getCarNum() {
        return carNum;
    }

    public String getCardPoolId() {
        return cardPoolId;
    }

    public String getCardPoolParks() {
        return cardPoolParks;
    }

    public String getChargeType() {
        return chargeType;
    }

    public String getCpName() {
        return cpName;
    }

    public String getCpNum() {
        return cpNum;
    }

    public String getEffecyNum() {
        return effecyNum;
    }

    public String getEmptyNum() {
        return emptyNum;
    }

    public String getFullMode() {
        return fullMode;
    }

    /**
     * Returns the raw flag text; isCardPool below reads it as a boolean.
     */
    public String getIsCardPool() {
        return isCardPool;
    }

    public String getOccupyNum() {
        return occupyNum;
    }

    public String getParkPayUrl() {
        return parkPayUrl;
    }

    public String getPlateNums() {
        return plateNums;
    }

    public Long getPunitId() {
        return punitId;
    }

    public String getUnitName() {
        return unitName;
    }

    /**
     * True only when the flag is exactly "1". Empty text, and any other value such as "0", "true"
     * or " 1", gives false.
     */
    public boolean isCardPool(){
        if (StringUtils2.isEmpty(isCardPool)) {
            return false;
        }
        if (isCardPool.equals("1")) {
            return true;
        }
        return false;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public void setCardPoolId(String cardPoolId) {
        this.cardPoolId = cardPoolId;
    }

    public void setCardPoolParks(String cardPoolParks) {
        this.cardPoolParks = cardPoolParks;
    }

    public void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }

    public void setCpName(String cpName) {
        this.cpName = cpName;
    }

    public void setCpNum(String cpNum) {
        this.cpNum = cpNum;
    }

    public void setEffecyNum(String effecyNum) {
        this.effecyNum = effecyNum;
    }

    public void setEmptyNum(String emptyNum) {
        this.emptyNum = emptyNum;
    }

    public void setFullMode(String fullMode) {
        this.fullMode = fullMode;
    }

    public void setIsCardPool(String isCardPool) {
        this.isCardPool = isCardPool;
    }

    public void setOccupyNum(String occupyNum) {
        this.occupyNum = occupyNum;
    }

    public void setParkPayUrl(String parkPayUrl) {
        this.parkPayUrl = parkPayUrl;
    }

    public void setPlateNums(String plateNums) {
        this.plateNums = plateNums;
    }

    public void setPunitId(Long punitId) {
        this.punitId = punitId;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}
