/*
 * Collects the outcome of one open attempt as a seq string, BLE and network result strings, and an
 * int flag for each path, all printable at once through toString.
 */
package com.eltenor.owner.platform.door.bean;

import java.io.Serializable;

public class OpenResult implements Serializable {
    private String seq;
    private String bleOpen;
    private String netOpen;
    /**
     * Both flags start at -1, unlike the 0 an int field would otherwise default to, and keep it
     * until their setter runs.
     */
    private int bleFlag=-1;
    private int netFlag=-1;

    public int getBleFlag() {
        return bleFlag;
    }

    public String getBleOpen() {
        return bleOpen;
    }

    public int getNetFlag() {
        return netFlag;
    }

    public String getNetOpen() {
        return netOpen;
    }

    public String getSeq() {
        return seq;
    }

    public void setBleFlag(int bleFlag) {
        this.bleFlag = bleFlag;
    }

    public void setBleOpen(String bleOpen) {
        this.bleOpen = bleOpen;
    }

    public void setNetFlag(int netFlag) {
        this.netFlag = netFlag;
    }

    public void setNetOpen(String netOpen) {
        this.netOpen = netOpen;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    @Override
    public String toString() {
        return "OpenResult{" +
                "seq=" +seq+
                ", bleOpen='" + bleOpen + '\'' +
                ", netOpen='" + netOpen + '\'' +
                ", bleFlag=" + bleFlag +
                ", netFlag=" + netFlag +
                '}';
    }
}
