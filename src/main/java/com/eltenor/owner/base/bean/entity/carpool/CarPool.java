/*
 * Holds one parking-space plan as a set of fields. Almost every field is a raw String, including
 * the counts and the 0/1 flags; only the institution number is a Long. Getters and setters pass
 * values through unchanged and parse nothing, so any arithmetic or comparison on counts such as
 * spaces, parked cars or free spaces must convert the text first. The one derived value is
 * isCardPool(), which reads the isCardPool text flag as a boolean.
 */
package com.eltenor.owner.base.bean.entity.carpool;

import com.meltevel.community.common.util.StringUtils2;

/**
 * 车位
 */
public class CarPool {

    /**
     * Kept as text like the other numeric-looking fields; nothing in this class converts it.
     */
    private String carNum;

    /**
     * Held as a String here, while CarPoolPark holds its cardPoolId as a Long, so matching the two
     * needs a conversion on one side.
     */
    private String cardPoolId;


    /**
     * 描述
     * <p>
     * 车位
     */

    private String cardPoolParks;

    /**
     * 描述
     * <p>
     * 0- 标准收费 1-阶段收费
     */

    private String chargeType;

    /**
     * 描述
     * <p>
     * 车位方案名称
     */

    private String cpName;

    /**
     * 描述
     * <p>
     * 车位数量
     */

    private String cpNum;

    /**
     * 描述
     * <p>
     * 在位车
     */

    private String effecyNum;

    /**
     * 描述
     * <p>
     * 空余车位数
     */

    private String emptyNum;

    /**
     * 描述
     * <p>
     * 0-剩余：车位减配置车辆数 1-计算：在位车减配置车辆数
     */

    private String fullMode;

    /**
     * 描述
     * <p>
     * 0-否 1-是
     */

    private String isCardPool;

    /**
     * 描述
     * <p>
     * 占位车辆总数
     */

    private String occupyNum;

    /**
     * Stored and returned as given; this class does no placeholder filling on the URL.
     */
    private String parkPayUrl;

    /**
     * 描述
     * <p>
     * 配置车辆
     */

    private String plateNums;

    /**
     * 机构统编号
     */

    private Long punitId;

    /**
     * 描述
     * <p>
     * 机构名称
     */

    private String unitName;

    /**
     * 返回carNum
     *
     * @return carNum
     */
    public String getCarNum() {
        return carNum;
    }

    /**
     * 返回cardPoolId
     *
     * @return cardPoolId
     */
    public String getCardPoolId() {
        return cardPoolId;
    }

    /**
     * 返回cardPoolParks
     *
     * @return cardPoolParks
     */
    public String getCardPoolParks() {
        return cardPoolParks;
    }

    /**
     * 返回chargeType
     *
     * @return chargeType
     */
    public String getChargeType() {
        return chargeType;
    }

    /**
     * 返回cpName
     *
     * @return cpName
     */
    public String getCpName() {
        return cpName;
    }

    /**
     * 返回cpNum
     *
     * @return cpNum
     */
    public String getCpNum() {
        // Returned as text. Parse it before subtracting emptyNum or effecyNum from it, because
        // string comparison would order "10" before "9".
        return cpNum;
    }

    /**
     * 返回effecyNum
     *
     * @return effecyNum
     */
    public String getEffecyNum() {
        return effecyNum;
    }

    /**
     * 返回emptyNum
     *
     * @return emptyNum
     */
    public String getEmptyNum() {
        return emptyNum;
    }

    /**
     * 返回fullMode
     *
     * @return fullMode
     */
    public String getFullMode() {
        // Returns the raw mode text. Nothing in this class applies the mode to the counts, so
        // callers choose the calculation themselves.
        return fullMode;
    }

    /**
     * 返回isCardPool
     *
     * @return isCardPool
     */
    public String getIsCardPool() {
        // Gives the raw flag text, while isCardPool() gives the boolean reading; any text other
        // than "1" reads as false there.
        return isCardPool;
    }

    /**
     * 返回occupyNum
     *
     * @return occupyNum
     */
    public String getOccupyNum() {
        return occupyNum;
    }

    public String getParkPayUrl() {
        return parkPayUrl;
    }

    /**
     * 返回plateNums
     *
     * @return plateNums
     */
    public String getPlateNums() {
        return plateNums;
    }

    /**
     * 返回punitId
     *
     * @return punitId
     */
    public Long getPunitId() {
        return punitId;
    }

    /**
     * 返回unitName
     *
     * @return unitName
     */
    public String getUnitName() {
        return unitName;
    }

    /**
     * Only the exact text "1" yields true. "0", " 1", "true" and an empty flag all yield false.
     */
    public boolean isCardPool() {

        // Returns false before equals is reached whenever StringUtils2.isEmpty reports the flag
        // empty.
        if (StringUtils2.isEmpty(isCardPool)) {
            return false;
        }

        // The comparison is exact and whitespace-sensitive: "1" gives true, and "1 " gives false.
        return isCardPool.equals("1");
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

    /**
     * A Long lets an unset institution number stay null instead of turning into 0.
     */
    public void setPunitId(Long punitId) {
        this.punitId = punitId;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}
