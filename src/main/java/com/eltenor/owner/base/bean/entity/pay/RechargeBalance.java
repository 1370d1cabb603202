/*
 * Holds one recharged balance: the fee item name, its amount and a term id. It implements
 * Serializable so instances can be passed in Intents or bundles.
 */
package com.eltenor.owner.base.bean.entity.pay;

import java.io.Serializable;

/**
 * Description: 充值的余额
 */
public class RechargeBalance implements Serializable {

    private String feeName;
    private double balance;
    /**
     * An int with no null value, so an unset term reads as 0.
     */
    private int termId;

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
