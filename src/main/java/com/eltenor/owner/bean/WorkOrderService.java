/*
 * A single selectable service option with a business id and a name, Serializable so it can travel
 * inside WorkOrderEditData.
 */
package com.eltenor.owner.bean;

import java.io.Serializable;

public class WorkOrderService implements Serializable {
    private int busiId;
    private String name;

    public int getBusiId() {
        return busiId;
    }
    public String getName() {
        return name;
    }
    public void setBusiId(int busiId) {
        this.busiId = busiId;
    }
    public void setName(String name) {
        this.name = name;
    }
}
