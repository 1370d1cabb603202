/*
 * Holds one repair or report record: its id, submit time, waiting-payment flag, business name and
 * sub-name, current state, and content, all read and written through plain getters and setters.
 */
package com.eltenor.owner.bean;

import java.io.Serializable;

public class CmpRepRecordeBean implements Serializable {
    /**
     * id : 业务流水号
     * currentState : 当前处理状态
     * busiName : 业务名称
     * busiSubName : 业务子名称
     * submitDate : 报修或申告时间
     */

    private String id;
    /**
     * Submit time kept as text and not parsed here.
     */
    private String submitDate;
    /**
     * The only int field. CmpRepRecordeList's notes say a value of 1 means the record should show
     * as waiting for payment instead of opening its normal page.
     */
    private int waitPay;
    private String busiName;
    private String currentState;
    private String content;
    private String busiSubName;

    public String getBusiName() {
        return busiName;
    }

    public String getBusiSubName() {
        return busiSubName;
    }

    public String getContent() {
        return content;
    }

    public String getCurrentState() {
        return currentState;
    }

    public String getId() {
        return id;
    }

    public String getSubmitDate() {
        return submitDate;
    }

    public int getWaitPay() {
        return waitPay;
    }

    public void setBusiName(String busiName) {
        this.busiName = busiName;
    }

    public void setBusiSubName(String busiSubName) {
        this.busiSubName = busiSubName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCurrentState(String currentState) {
        this.currentState = currentState;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSubmitDate(String submitDate) {
        this.submitDate = submitDate;
    }

    public void setWaitPay(int waitPay) {
        this.waitPay = waitPay;
    }
}
