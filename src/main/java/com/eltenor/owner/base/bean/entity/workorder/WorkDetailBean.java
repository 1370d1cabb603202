/*
 * Serializable middle layer of WorkDataBean, pairing one InfoBean with a list of component
 * Strings; both are stored and returned as given, and are null until set.
 */
package com.eltenor.owner.base.bean.entity.workorder;

import java.io.Serializable;
import java.util.List;

public class WorkDetailBean implements Serializable
{
    private InfoBean info;
    private List<String> components;

    public InfoBean getInfo()
    {
        return info;
    }

    public void setInfo(InfoBean info)
    {
        this.info = info;
    }

    public List<String> getComponents()
    {
        return components;
    }

    public void setComponents(List<String> components)
    {
        this.components = components;
    }
}
