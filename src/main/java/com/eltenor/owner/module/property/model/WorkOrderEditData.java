/*
 * Serializable holder for the data a work-order edit screen starts from: two on/off settings
 * stored as ints, an id, a house list and a service list. Callers can read the raw ints through
 * the get methods or use ggOpen() and jjOpen(), which reduce each int to a boolean. Either list
 * stays null until its setter is called.
 */
package com.eltenor.owner.module.property.model;

import com.eltenor.owner.base.architecture.bean.PunitHouse;
import com.eltenor.owner.base.bean.entity.workorder.WorkOrderService;

import java.io.Serializable;
import java.util.List;

public class WorkOrderEditData implements Serializable {
    /**
     * Raw value kept as received; only 1 counts as enabled in ggOpen(), and jjOpen follows the
     * same rule.
     */
    private int ggOpen;
    private int jjOpen;
    private int jjId;
    private List<PunitHouse> houseList;
    private List<WorkOrderService> ggList;

    public List<WorkOrderService> getGgList() {
        return ggList;
    }

    public int getGgOpen() {
        return ggOpen;
    }

    public List<PunitHouse> getHouseList() {
        return houseList;
    }

    public int getJjId() {
        return jjId;
    }

    public int getJjOpen() {
        return jjOpen;
    }

    /**
     * Only an exact 1 returns true, so 0, 2 or -1 all read as disabled.
     */
    public boolean ggOpen() {
        return this.ggOpen == 1;
    }

    public boolean jjOpen() {
        return this.jjOpen == 1;
    }

    public void setGgList(List<WorkOrderService> ggList) {
        this.ggList = ggList;
    }

    public void setGgOpen(int ggOpen) {
        this.ggOpen = ggOpen;
    }

    public void setHouseList(List<PunitHouse> houseList) {
        this.houseList = houseList;
    }

    public void setJjId(int jjId) {
        this.jjId = jjId;
    }

    public void setJjOpen(int jjOpen) {
        this.jjOpen = jjOpen;
    }
}
