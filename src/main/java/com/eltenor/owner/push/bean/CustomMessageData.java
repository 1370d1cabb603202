/*
 * Mutable holder for the fields of a custom (pass-through) push payload: seven private fields,
 * each with a plain getter and setter and no checks, so every value, null strings included, is
 * stored as given.
 */
package com.eltenor.owner.push.bean;

/**
 * 自定义(透传)通知的数据结构
 */
public class CustomMessageData {

    private String addr;
    private String mobile;
    /**
     * Primitive, like seq and state, so it reads 0 until its setter runs, whereas Message keeps
     * its punitId as a nullable Long.
     */
    private long punitId;
    private int seq;
    private int state;
    private String unitKey;
    private String unitName;

    public String getAddr() {
        return addr;
    }

    public String getMobile() {
        return mobile;
    }

    public long getPunitId() {
        return punitId;
    }

    public int getSeq() {
        return seq;
    }

    public int getState() {
        return state;
    }

    public String getUnitKey() {
        return unitKey;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPunitId(long punitId) {
        this.punitId = punitId;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setUnitKey(String unitKey) {
        this.unitKey = unitKey;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}
