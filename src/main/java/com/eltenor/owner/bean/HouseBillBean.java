/*
 * Serializable entry holding hinfo text, a double money amount and a payUrl string, plus a static
 * helper that pulls hinfo out of a list of entries.
 */
package com.eltenor.owner.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HouseBillBean implements Serializable {
    private String hinfo;
    private double money;
    private String payUrl;

    /**
     * Copies each entry's hinfo into a new list in the same order, and null or empty input yields
     * a fresh empty list, never null. Example: entries with hinfo "A" then "B" give ["A", "B"].
     */
    public static List<String> toList(List<HouseBillBean> houseBillBeanList) {
        if (houseBillBeanList == null || houseBillBeanList.isEmpty()) {
            return new ArrayList<String>();
        }
        List<String> list = new ArrayList<String>();
        for (HouseBillBean houseBillBean : houseBillBeanList) {
            list.add(houseBillBean.getHinfo());
        }
        return list;
    }

    public String getHinfo() {
        return hinfo;
    }

    public double getMoney() {
        return money;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setHinfo(String hinfo) {
        this.hinfo = hinfo;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }
}
