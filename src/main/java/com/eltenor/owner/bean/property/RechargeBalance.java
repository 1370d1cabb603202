/*
 * Holds one balance entry: a double balance, a fee name and an int termId, each read and written
 * through plain accessors with no checks.
 */
package com.eltenor.owner.bean.property;

import java.io.Serializable;

/**
 * 物业费结余
 */
public class RechargeBalance implements Serializable {

    private double balance;//充值余额
    private String feeName;//充值项名称
    private int termId;//充值日期

    public double getBalance() {
        return balance;
    }

    public String getFeeName() {
        return feeName;
    }

    public int getTermId() {
        return termId;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setFeeName(String feeName) {
        this.feeName = feeName;
    }

    public void setTermId(int termId) {
        this.termId = termId;
    }
}
