/*
 * Holds one step of a progress timeline: node name, content, note, time text and a list of picture
 * strings, all plain values set and read through accessors.
 */
package com.eltenor.owner.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 进度节点信息
 */
public class ProcessBean implements Serializable {

    /**
     * picList : []
     * note :
     * content :
     * nodeName : 预处理
     * time :
     */

    private String note;
    private String content;
    private String nodeName;
    private String time;
    /**
     * Stays null until setPicList is called; getPicList returns the stored list itself, so changes
     * made through it show up in this bean.
     */
    private List<String> picList;

    public String getContent() {
        return content;
    }

    public String getNodeName() {
        return nodeName;
    }

    public String getNote() {
        return note;
    }

    public List<String> getPicList() {
        return picList;
    }

    public String getTime() {
        return time;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }

    public void setTime(String time) {
        this.time = time;
    }

}
