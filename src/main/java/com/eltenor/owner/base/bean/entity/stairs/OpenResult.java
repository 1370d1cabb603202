/*
 * Collects the Bluetooth and network outcomes of one open attempt under a sequence string. Each
 * channel has its own result string and flag. A caller can tell whether a channel has reported by
 * comparing its flag with -1. No other flag value is given a meaning here.
 */
package com.eltenor.owner.base.bean.entity.stairs;

import java.io.Serializable;

/**
 * 描述：开门结果返回的数据解析实体类
 */

public class OpenResult implements Serializable {
    /**
     * Kept as a String, unlike the int reSeq carried by EventOpenLadder, so matching the two needs
     * a conversion.
     */
    private String seq;//开门编号
    private String bleOpen;//蓝牙开门结果
    private String netOpen;//网络开门结果
    /**
     * The initializers run for every new instance, so an object made by the default constructor
     * reports both channels as pending.
     */
    private int bleFlag = -1;//蓝牙开门标志，-1 还没接受到开门回调
    private int netFlag = -1;//网络开门标志，-1 还没接受到开门回调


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
     * The output starts with the text "OpenResutl", which is what log searches must match.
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
