package com.eltenor.owner.bean.account;

import java.io.Serializable;

/**
 * What the server says before an account is closed (getLogoutUserWarn).
 */
public class CloseAccountConfig implements Serializable {

    private String note; // the warning shown before closing the account

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

}
