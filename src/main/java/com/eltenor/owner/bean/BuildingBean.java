/*
 * Holds one building's id and name and extends SectionEntity so it can sit in a sectioned list;
 * the constructor passes its argument straight to SectionEntity.
 */
package com.eltenor.owner.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class BuildingBean extends SectionEntity {
    public static String TAG = BuildingBean.class.getName();

    /**
     * buId : 2865
     * buName : 栋
     */

    private long buId;
    private String buName;

    public BuildingBean(Object o) {
        super(o);
    }

    public long getBuId() {
        return buId;
    }

    public String getBuName() {
        return buName;
    }

    public void setBuId(long buId) {
        this.buId = buId;
    }

    public void setBuName(String buName) {
        this.buName = buName;
    }

}
