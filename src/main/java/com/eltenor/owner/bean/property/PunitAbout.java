/*
 * Pairs a unit name with a link string; the plain accessors store and return both values without
 * checks or defaults.
 */
package com.eltenor.owner.bean.property;

//楼盘简介
public class PunitAbout {

    private String link;
    private String unitName;

    public String getLink() {
        return link;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}
