/*
 * Pairs a floor label with a selection flag that starts false. Unlike the other stair beans it
 * does not implement Serializable.
 */
package com.eltenor.owner.base.bean.entity.stairs;

public class StairsResponseGrideBean {
    private String floor;
    private boolean isSelected;

    public String getFloor() {
        return floor;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
