/*
 * Holds the base part of an item-handover detail: ids, handover time, community and building
 * names, applicant name and phone, person type, and the current review node and result. Fields are
 * private and reached through getters and setters with no checks, so any value passed in is stored
 * as is. ArticleDataBean carries one of these as its baseMap.
 */
package com.eltenor.owner.bean;

import java.io.Serializable;

public class ArticleBaseInfoBean implements Serializable {
    /**
     * id : 6
     * punitId : 2
     * handlingDate : 1535552687000
     * burName : 102室
     * ruidType : 3
     * curNode : 1
     * curCheckResult : 1
     * checkResultStr 审核结果
     * ptypeStr  支付状态
     */

    private long id;
    /**
     * Primitive long, unlike Article where punitId is a nullable Long, so an unset value reads as
     * 0 here rather than null.
     */
    private long punitId;
    private long handlingDate;
    private String unitName;//小区名字
    private String burName;//楼幢地址
    private String regName;//申请人姓名
    private String regMobile;//申请人手机号码
    /**
     * Only the int code is stored; this class does no mapping from the code to a label.
     */
    private int ruidType;//人员类型 0：业主1：老人 2：儿童 3：其他
    /**
     * curNode and curCheckResult are both int codes, and their setters keep any int without a
     * range check.
     */
    private int curNode;//物品处理状态节点id
    private int curCheckResult;//审核结果	，成功为1，失败为2，未审批为0
    /**
     * Text form of the review result, kept apart from curCheckResult; setting one never updates
     * the other.
     */
    private String checkResultStr;//审核结果
    private String ptypeStr;//支付状态

    public String getBurName() {
        return burName;
    }

    public String getCheckResultStr() {
        return checkResultStr;
    }

    public int getCurCheckResult() {
        return curCheckResult;
    }

    public int getCurNode() {
        return curNode;
    }

    public long getHandlingDate() {
        return handlingDate;
    }

    public long getId() {
        return id;
    }

    public String getPtypeStr() {
        return ptypeStr;
    }

    public long getPunitId() {
        return punitId;
    }

    public String getRegMobile() {
        return regMobile;
    }

    public String getRegName() {
        return regName;
    }

    public int getRuidType() {
        return ruidType;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setBurName(String burName) {
        this.burName = burName;
    }

    public void setCheckResultStr(String checkResultStr) {
        this.checkResultStr = checkResultStr;
    }

    public void setCurCheckResult(int curCheckResult) {
        this.curCheckResult = curCheckResult;
    }

    public void setCurNode(int curNode) {
        this.curNode = curNode;
    }

    public void setHandlingDate(long handlingDate) {
        this.handlingDate = handlingDate;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPtypeStr(String ptypeStr) {
        this.ptypeStr = ptypeStr;
    }

    public void setPunitId(long punitId) {
        this.punitId = punitId;
    }

    public void setRegMobile(String regMobile) {
        this.regMobile = regMobile;
    }

    public void setRegName(String regName) {
        this.regName = regName;
    }

    public void setRuidType(int ruidType) {
        this.ruidType = ruidType;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    /**
     * Leaves out checkResultStr and ptypeStr, so those two never appear in this text.
     */
    @Override
    public String toString() {
        return "ArticleBaseInfoBean{" +
                "id=" + id +
                ", punitId=" + punitId +
                ", handlingDate=" + handlingDate +
                ", unitName='" + unitName + '\'' +
                ", burName='" + burName + '\'' +
                ", regName='" + regName + '\'' +
                ", regMobile='" + regMobile + '\'' +
                ", ruidType=" + ruidType +
                ", curNode=" + curNode +
                ", curCheckResult=" + curCheckResult +
                '}';
    }
}
