/*
 * A serializable value object for one door channel, holding dcName, dchId, fnum and the int flag
 * isExistLC, with plain getters and setters and a boolean view of the flag.
 */
package com.eltenor.owner.base.bean.entity.doorchannel;

import java.io.Serializable;

/**
 * 门禁通道 模型
 *
 */
public class DoorChannel  implements Serializable {



    private String dcName;

    private int dchId;

    private String fnum;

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
     * Only the value 1 gives true; 0, negative numbers or any other value read as false.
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
