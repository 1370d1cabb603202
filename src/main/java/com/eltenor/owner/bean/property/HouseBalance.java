/*
 * Wraps a house account balance and formats it for display through AppUtils.formatMoney.
 */
package com.eltenor.owner.bean.property;

import com.eltenor.owner.base.architecture.util.AppUtils;

import java.io.Serializable;

/**
 * Desc 房屋账户余额
 */

public class HouseBalance implements Serializable {

    /**
     * 余额
     */
    private Double balance;


    public Double getBalance() {
        return balance;
    }

    public String getBalanceStr() {
        // A null balance is replaced with 0 in the field itself, so after this call getBalance
        // returns 0.0 instead of null.
        if (balance == null)
            balance = new Double(0);
        return AppUtils.formatMoney(balance, true);
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }
}
