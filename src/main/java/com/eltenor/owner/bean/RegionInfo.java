/*
 * Plain holder that pairs a city code with its display name; the no-argument constructor leaves
 * both fields null until the setters run.
 */
package com.eltenor.owner.bean;

/**
 * 城市（地区）信息：名称与城市编码
 */
public class RegionInfo {

    private String cityId;
    private String name;

    public RegionInfo() {
    }

    public RegionInfo(String cityId, String name) {
        this.cityId = cityId;
        this.name = name;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
