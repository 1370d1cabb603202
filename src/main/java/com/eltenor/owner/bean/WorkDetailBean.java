/*
 * Holds a work order detail: a list of component strings plus an InfoBean, with accessors and a
 * toString over both.
 */
package com.eltenor.owner.bean;

import java.io.Serializable;
import java.util.List;

public class WorkDetailBean implements Serializable {

    /**
     * Null until set; getComponents returns the stored list itself, not a copy.
     */
    private List<String> components;
    private InfoBean info;

    public List<String> getComponents() {
        return components;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setComponents(List<String> components) {
        this.components = components;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    @Override
    public String toString() {
        return "DetailBean{" +
                "components=" + components +
                ", info=" + info +
                '}';
    }
}
