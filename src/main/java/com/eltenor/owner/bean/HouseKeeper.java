/*
 * Holds one staff record with its list of Bunit entries and builds a single joined string from
 * their names. getHouseStr reads bunitList as it stands, so it reflects whatever was last passed
 * to setBunitList. Nothing is copied or cached.
 */
package com.eltenor.owner.bean;

import com.meltevel.community.common.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

public class HouseKeeper {

    private int buId;
    private List<Bunit> bunitList;
    private String duty;
    private int id;
    private String realName;
    private String tel;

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
     * Collects each Bunit's buName in list order and joins them with the "、" separator; a null or
     * empty list returns "". Example: names "A" and "B" give "A、B".
     */
    public String getHouseStr() {
        if (bunitList == null || bunitList.isEmpty()) {
            return "";
        }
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
     * Non-static inner class, so each Bunit is tied to an enclosing HouseKeeper. Code outside must
     * create it as keeper.new Bunit(), and it has no link to the outer fields beyond that
     * reference.
     */
    public class Bunit {
        private int bId;
        private String buName;
        private int kId;

        public String getBuName() {
            return buName;
        }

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
