/*
 * Holds one door channel's id, SN and name plus an isExistLC flag, and is Serializable so it can
 * be stored or passed as a whole.
 */
package com.eltenor.owner.bean.doorchannel;

import java.io.Serializable;

public class DoorChannel implements Serializable{

    /**
     * 小门ID
     */
    private int dchId;

    /**
     * 小门SN
     */
    private String fnum;

    /**
     * 小门名称
     */
    private String dcName;

    /**
     * 是否存在LC：1为存在
     */
    private int isExistLC;

    public String getDcName() {
        return dcName;
    }

    public int getDchId() {
        return dchId;
    }

    public String getFnum() {
        return fnum;
    }

    public int getIsExistLC() {
        return isExistLC;
    }

    /**
     * Only the value 1 gives true. The default 0 and any other number give false, so getIsExistLC
     * still exposes the raw number.
     */
    public boolean isExistLC(){
        return this.isExistLC == 1;
    }

    public void setDcName(String dcName) {
        this.dcName = dcName;
    }

    public void setDchId(int dchId) {
        this.dchId = dchId;
    }

    public void setFnum(String fnum) {
        this.fnum = fnum;
    }

    public void setIsExistLC(int isExistLC) {
        this.isExistLC = isExistLC;
    }
}
