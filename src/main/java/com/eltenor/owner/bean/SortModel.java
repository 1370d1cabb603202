/*
 * City list row holding a display name, a city code and the index letter used to group rows. All
 * three fields stay null until set, and nothing here computes the letter.
 */
package com.eltenor.owner.bean;

/**
 * 按拼音首字母排序的城市列表项
 */
public class SortModel {

    private String name;
    private String cityId;
    /** 拼音首字母（A-Z），其他为 "#" */
    private String sortLetters;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
