/*
 * Serializable record of one list item: its id, current state, business name and sub-name, submit
 * date and content as Strings, plus an int waitPay. It has plain accessors only; nothing is
 * derived or checked.
 */
package com.eltenor.owner.base.bean.entity.workorder;

import java.io.Serializable;

public class CmpRepRecordeBean implements Serializable
{
    private String currentState;
    private String busiSubName;
    private String busiName;
    /**
     * Kept as a String, while JobListBean.JobBean keeps submitDate as a long, so the two types do
     * not share one date representation.
     */
    private String submitDate;
    /**
     * An int that is 0 when never set; no meaning is given here to any particular value.
     */
    private int waitPay;
    private String content;
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCurrentState()
    {
        return currentState;
    }

    public void setCurrentState(String currentState)
    {
        this.currentState = currentState;
    }

    public String getBusiSubName()
    {
        return busiSubName;
    }

    public void setBusiSubName(String busiSubName)
    {
        this.busiSubName = busiSubName;
    }

    public String getBusiName()
    {
        return busiName;
    }

    public void setBusiName(String busiName)
    {
        this.busiName = busiName;
    }

    public String getSubmitDate()
    {
        return submitDate;
    }

    public void setSubmitDate(String submitDate)
    {
        this.submitDate = submitDate;
    }

    public int getWaitPay()
    {
        return waitPay;
    }

    public void setWaitPay(int waitPay)
    {
        this.waitPay = waitPay;
    }

    public String getContent()
    {
        return content;
    }

    public void setContent(String content)
    {
        this.content = content;
    }
}
