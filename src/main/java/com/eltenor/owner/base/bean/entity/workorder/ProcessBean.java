/*
 * Serializable record of one process step of a work order, holding time, note, node name, content
 * and a picture list; WorkDataBean keeps a list of these as its process field. All values pass
 * through unchanged.
 */
package com.eltenor.owner.base.bean.entity.workorder;

import java.io.Serializable;
import java.util.List;

public class ProcessBean implements Serializable
{
    private String time;
    private String note;
    private String nodeName;
    private String content;
    /**
     * getPicList returns this same list reference, so changes made through it show up in the bean;
     * it stays null until set.
     */
    private List<String>picList;

    public List<String> getPicList() {
        return picList;
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }

    public String getTime()
    {
        return time;
    }

    public void setTime(String time)
    {
        this.time = time;
    }

    public String getNote()
    {
        return note;
    }

    public void setNote(String note)
    {
        this.note = note;
    }

    public String getNodeName()
    {
        return nodeName;
    }

    public void setNodeName(String nodeName)
    {
        this.nodeName = nodeName;
    }

    public String getContent()
    {
        return content;
    }

    public void setContent(String content)
    {
        this.content = content;
    }
}
