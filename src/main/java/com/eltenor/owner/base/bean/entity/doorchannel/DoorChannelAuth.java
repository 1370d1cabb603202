/*
 * Pairs a dchId with an fnum string as a serializable value, filled either through the
 * two-argument constructor or through the empty one and then the setters.
 */
package com.eltenor.owner.base.bean.entity.doorchannel;

import java.io.Serializable;

/**
 * 门禁通道权限
 *
 */
public class DoorChannelAuth  implements Serializable {

    /**
     * Leaves dchId at 0 and fnum null until the setters run.
     */
    public DoorChannelAuth(){}

    public DoorChannelAuth(int chId, String fnum){
        this.dchId = chId;
        this.fnum = fnum;
    }

    private int dchId;

    private String fnum;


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
}
