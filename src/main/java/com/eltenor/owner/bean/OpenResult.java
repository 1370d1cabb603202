/*
 * Collects the outcome of an open request: an order number, the Bluetooth and network result text,
 * and an int flag for each channel.
 */
package com.eltenor.owner.bean;

import java.io.Serializable;

public class OpenResult implements Serializable {
    private String seq;            //订单号
    private String bleOpen;        //蓝牙处理结果
    private String netOpen;        //网络开门结果
    /**
     * Both flags start at -1 instead of the int default 0, so a flag still at -1 has not been set
     * by setBleFlag or setNetFlag.
     */
    private int bleFlag = -1;          //蓝牙开门标识
    private int netFlag = -1;          //网络开门标识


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

    /**
     * seq is printed without quotes, unlike the other text fields.
     */
    @Override
    public String toString() {
        return "OpenResutl{" +
                "seq=" + seq +
                ", bleOpen='" + bleOpen + '\'' +
                ", netOpen='" + netOpen + '\'' +
                ", bleFlag=" + bleFlag +
                ", netFlag=" + netFlag +
                '}';
    }
}
