/*
 * Describes a building steward with name, duty, phone and ids, plus the list of buildings they
 * serve. getHouseStr turns that list into one display string of building names joined by "、".
 * Bunit is an inner, non-static class, so each instance belongs to an enclosing HouseKeeper.
 */
package com.eltenor.owner.base.bean.entity.property;

import com.meltevel.community.common.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 管家
 */

public class HouseKeeper {

    private String realName;
    private String duty;
    private String tel;
    private int id;
    private int buId;
    /**
     * May be null or empty; getHouseStr then returns an empty string.
     */
    private List<Bunit> bunitList;

    public int getBuId() {
        return buId;
    }

    public List<Bunit> getBunitList() {
        return bunitList;
    }

    public String getDuty() {
        return duty;
    }

    /**
     * Walks the buildings in list order, so buildings named "A" and "B" give "A、B".
     */
    public String getHouseStr() {
        if (bunitList == null || bunitList.isEmpty()) return "";
        List<String> strings = new ArrayList<>();
        for (Bunit bunit : bunitList) {
            strings.add(bunit.getBuName());
        }
        return StringUtils2.join(strings, "、");
    }

    public int getId() {
        return id;
    }

    public String getRealName() {
        return realName;
    }

    public String getTel() {
        return tel;
    }

    public void setBuId(int buId) {
        this.buId = buId;
    }

    public void setBunitList(List<Bunit> bunitList) {
        this.bunitList = bunitList;
    }

    public void setDuty(String duty) {
        this.duty = duty;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
    /**
     * 楼栋管家服务楼栋 实体类
     *  bId int 楼栋id
     *  kId int 管家id
     *  buName string 楼栋名称
     */
    public class Bunit {
        /**
         * 楼栋id
         */
        private int bId;
        /**
         * 楼栋名称
         */
        private String buName;
        /**
         * 管家id
         */
        private int kId;

        public String getBuName() {
            return buName;
        }

        /**
         * Getter and setter names keep the field's lowercase b, as in getbId and setbId.
         */
        public int getbId() {
            return bId;
        }

        public int getkId() {
            return kId;
        }

        public void setBuName(String buName) {
            this.buName = buName;
        }

        public void setbId(int bId) {
            this.bId = bId;
        }

        public void setkId(int kId) {
            this.kId = kId;
        }
    }
}
