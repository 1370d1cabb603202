/*
 * Carries the data for editing a work order: two int switches, an id, a list of PunitHouse entries
 * and a list of WorkOrderService options.
 */
package com.eltenor.owner.bean;

import com.eltenor.owner.base.architecture.bean.PunitHouse;

import java.io.Serializable;
import java.util.List;

public class WorkOrderEditData implements Serializable {
    private int jjId;
    /**
     * Raw switch values; the boolean helpers treat only 1 as open, so 0, 2 or any other value
     * reads as closed.
     */
    private int ggOpen;
    private int jjOpen;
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
     * This method shares its name with the field, so ggOpen() returns the boolean test while
     * getGgOpen() returns the raw int.
     */
    public boolean ggOpen() {
        return ggOpen == 1;
    }
    public boolean jjOpen() {
        return jjOpen == 1;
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
