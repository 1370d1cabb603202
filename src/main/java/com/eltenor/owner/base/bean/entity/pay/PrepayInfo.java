/*
 * Bundles the data behind a prepayment page: baseMap with the unit name, a list of houses each
 * carrying its fee items, and a list of notices. Two static helpers work on these lists:
 * Term.format flattens fee items into their names, and House.getHouseByBurId picks one house by
 * burId. Every nested type is Serializable along with the outer class, so the whole graph can be
 * serialized together.
 */
package com.eltenor.owner.base.bean.entity.pay;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PrepayInfo implements Serializable {

    public static class Term implements Serializable {

        /** 格式化项目名称 */
        public static List<String> format(List<PrepayInfo.Term> terms) {
            // A null or empty input gives a fresh empty list instead of null, so callers can
            // iterate the result without a check.
            if (terms != null && !terms.isEmpty()) {
                List<String> names = new ArrayList<>();
                for (PrepayInfo.Term term : terms) {
                    // Names are copied in input order, one per term, so a term with a null name
                    // adds a null entry.
                    names.add(term.getFeeName());
                }
                return names;
            }
            return new ArrayList<>();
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

        private String feeName;

        private int termId;
    }

    public static class House implements Serializable {

        /**
         * 根据burId查询房间
         */
        public static House getHouseByBurId(List<House> houses, int burId) {
            // Linear scan that returns the first house whose burId matches; later houses with the
            // same burId are never reached.
            if (houses != null && !houses.isEmpty()) {
                for (House house : houses) {
                    if (house.getBurId() == burId) {
                        return house;
                    }
                }
            }
            // Null is returned both for a null or empty list and for no match, so callers must
            // check the result.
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

        private int buId;

        private int burId;

        private String hinfo;

        private int peopleId;

        private List<Term> termList;
    }

    public static class Info  implements Serializable {

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        private String unitName;
    }

    /**
     * A lighter notice than the standalone Notice class: only id, title and detailUrl, with no
     * JSON name mapping on detailUrl.
     */
    public static class Notice implements Serializable {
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

        private String detailUrl;

        private int id;

        private String title;
    }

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

    private Info baseMap;

    private List<House> houseList;

    private List<Notice> noticeList;
}
