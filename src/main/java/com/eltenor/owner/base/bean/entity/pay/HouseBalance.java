/*
 * Wraps an account balance and renders it as yuan text such as "¥ 1,234.50" through formatRMB.
 */
package com.eltenor.owner.base.bean.entity.pay;

import java.io.Serializable;
import java.text.DecimalFormat;

public class HouseBalance implements Serializable {

    private Double balance;

    public Double getBalance() {
        return balance;
    }

    public String getBalanceStr() {
        // Replaces a null balance with 0 in the field itself, so after this call getBalance
        // returns 0.0 instead of null.
        if (balance == null) {
            balance = new Double(0);
        }
        return formatRMB(balance, true);
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    private static String formatRMB(double value, boolean isSplit) {
        DecimalFormat decimalFormat = new DecimalFormat("###,##0.00");
        return isSplit ? "¥ " + decimalFormat.format(value) : decimalFormat.format(value);
    }
}
