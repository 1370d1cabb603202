/*
 * Lists a user's houses that have unpaid virtual fees, along with notices and one base info entry.
 * Each house carries the fee terms it owes. Two static helpers work on lists of these nested
 * types: one finds a house by burId, and the other turns terms into a list of fee names.
 */
package com.eltenor.owner.bean.property;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 虚拟费用 欠费列表
 */

public class PrepayInfo implements Serializable {

    private Info baseMap;
    /**
     * Notice here resolves to the nested class below, not to the announcement bean in the notice
     * package.
     */
    private List<Notice> noticeList;
    private List<House> houseList;

    public Info getBaseMap() {
        return baseMap;
    }

    public List<House> getHouseList() {
        return houseList;
    }

    public List<Notice> getNoticeList() {
        return noticeList;
    }

    public void setBaseMap(Info baseMap) {
        this.baseMap = baseMap;
    }

    public void setHouseList(List<House> houseList) {
        this.houseList = houseList;
    }

    public void setNoticeList(List<Notice> noticeList) {
        this.noticeList = noticeList;
    }

    public static class Notice implements Serializable {

        private String detailUrl;
        private int id;
        private String title;

        public String getDetailUrl() {
            return detailUrl;
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public void setDetailUrl(String detailUrl) {
            this.detailUrl = detailUrl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public static class Info implements Serializable {

        private String unitName;

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }
    }

    public static class House implements Serializable {

        private int buId;
        private int burId;
        private String hinfo;
        private int peopleId;
        private List<Term> termList;

        /**
         * A linear scan that returns the first house whose burId equals the argument, so with
         * duplicates the earlier entry wins; it returns null for a null or empty list or when
         * nothing matches, and callers must check for that.
         */
        public static House getHouseByBurId(List<House> list, int burId) {
            if (list == null || list.isEmpty())
                return null;
            for (House house : list) {
                if (house.getBurId() == burId)
                    return house;
            }
            return null;
        }

        public int getBuId() {
            return buId;
        }

        public int getBurId() {
            return burId;
        }

        public String getHinfo() {
            return hinfo;
        }

        public int getPeopleId() {
            return peopleId;
        }

        public List<Term> getTermList() {
            return termList;
        }

        public void setBuId(int buId) {
            this.buId = buId;
        }

        public void setBurId(int burId) {
            this.burId = burId;
        }

        public void setHinfo(String hinfo) {
            this.hinfo = hinfo;
        }

        public void setPeopleId(int peopleId) {
            this.peopleId = peopleId;
        }

        public void setTermList(List<Term> termList) {
            this.termList = termList;
        }
    }

    public static class Term implements Serializable {

        private String feeName;
        /**
         * An int here, but a Long in PrepayChargeInfo.Term, so the two Term classes cannot be used
         * in place of each other.
         */
        private int termId;

        public static List<String> format(List<Term> list) {
            // A null or empty input gives a new empty list, never null.
            if (list == null || list.isEmpty())
                return new ArrayList<>();
            List<String> name = new ArrayList<>();
            // Keeps the list order and adds one entry per term, so a term with a null feeName adds
            // null to the result.
            for (Term term : list
                    ) {
                name.add(term.getFeeName());
            }
            return name;
        }

        public String getFeeName() {
            return feeName;
        }

        public int getTermId() {
            return termId;
        }

        public void setFeeName(String feeName) {
            this.feeName = feeName;
        }

        public void setTermId(int termId) {
            this.termId = termId;
        }
    }
}
