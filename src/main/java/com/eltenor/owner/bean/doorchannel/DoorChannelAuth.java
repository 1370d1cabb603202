/*
 * Pairs a door channel id with its SN as a Serializable value. It is built either empty and filled
 * through setters, or all at once through the two-argument constructor.
 */
package com.eltenor.owner.bean.doorchannel;

import java.io.Serializable;

/**
 * 有权限的小门
 */
public class DoorChannelAuth implements Serializable {

    private int dchId;

    private String fnum;

    public DoorChannelAuth(){
    }

    public int getDchId() {
        return dchId;
    }

    public String getFnum() {
        return fnum;
    }

    public void setDchId(int dchId) {
        this.dchId = dchId;
    }

    public void setFnum(String fnum) {
        this.fnum = fnum;
    }

    public DoorChannelAuth(int dchId, String fnum) {
        this.dchId = dchId;
        this.fnum = fnum;
    }
}
