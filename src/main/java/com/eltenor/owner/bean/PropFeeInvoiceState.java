package com.eltenor.owner.bean;

import java.io.Serializable;

/**
 * Whether the estate issues invoices for property fees (getPunitFeeInvoiceState).
 */
public class PropFeeInvoiceState implements Serializable {

    private int state; // 1 = invoices can be requested

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

}
