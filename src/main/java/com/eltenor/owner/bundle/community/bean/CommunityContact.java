package com.eltenor.owner.bundle.community.bean;

import java.io.Serializable;

/**
 * 物业联系人: a hotline entry, title shown with the mobile number that the call icon dials.
 */
public class CommunityContact implements Serializable {
    private long id;
    private String title;
    private String mobile;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
