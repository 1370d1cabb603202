/*
 * Pairs a floor label with a selection flag; unlike the other stairs beans, it is not
 * Serializable.
 */
package com.eltenor.owner.bean;

public class StairsResponseGrideBean {
    /**
     * Kept as a String; toString quotes it but prints isSelected bare.
     */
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

    @Override
    public String toString() {
        return "StairsResponseGrideBean{" +
                "floor='" + floor + '\'' +
                ", isSelected=" + isSelected +
                '}';
    }
}
