/*
 * Response for the repair record list: msg and ecode, three int counters named processing,
 * completed and reviewed, and the list of RepairBean entries. All are read and written through
 * accessors.
 */
package com.eltenor.owner.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 用于 维修记录 列表
 */
public class RepairListBean implements Serializable {

    /**
     * msg : 成功
     * ecode : 0
     * processing : 0
     * completed : 0
     * reviewed : 0
     * list : []
     */

    private String msg;
    private String ecode;
    /**
     * The counters are stored as given and are not recomputed from list; each reads 0 when unset.
     */
    private int processing;
    private int completed;
    private int reviewed;
    /**
     * Stays null until setList is called, and getList returns that same list object, so callers
     * null-check it before iterating.
     */
    private List<RepairBean> list;

    public int getCompleted() {
        return completed;
    }

    public String getEcode() {
        return ecode;
    }

    public List<RepairBean> getList() {
        return list;
    }

    public String getMsg() {
        return msg;
    }

    public int getProcessing() {
        return processing;
    }

    public int getReviewed() {
        return reviewed;
    }

    public void setCompleted(int completed) {
        this.completed = completed;
    }

    public void setEcode(String ecode) {
        this.ecode = ecode;
    }

    public void setList(List<RepairBean> list) {
        this.list = list;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setProcessing(int processing) {
        this.processing = processing;
    }

    public void setReviewed(int reviewed) {
        this.reviewed = reviewed;
    }

    @Override
    public String toString() {
        return "RepairListBean{" +
                "msg='" + msg + '\'' +
                ", ecode='" + ecode + '\'' +
                ", processing=" + processing +
                ", completed=" + completed +
                ", reviewed=" + reviewed +
                ", list=" + list +
                '}';
    }

}
