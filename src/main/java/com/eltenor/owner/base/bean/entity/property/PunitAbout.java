/*
 * Holds a property charge standard entry as a link plus a unit name, with plain getters and
 * setters.
 */
package com.eltenor.owner.base.bean.entity.property;

/**
 * Description: 物业收费标准
 */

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
