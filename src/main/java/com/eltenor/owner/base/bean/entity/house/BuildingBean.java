/*
 * Plain building record that pairs a numeric id with a display name, read and written only through
 * its getters and setters.
 */
package com.eltenor.owner.base.bean.entity.house;

public class BuildingBean {
    /**
     * Mutable static that holds the fully qualified class name.
     */
    public static String TAG = BuildingBean.class.getName();

    private long buId;
    private String buName;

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
