/*
 * Models the data for a prepayment: a base summary of unit name and unpaid amount, fee terms,
 * recharge templates, houses, notices, an order with its amount and pay URL, and a top-level pay
 * URL. Every nested type is a non-static inner class implementing Serializable. Each nested
 * instance therefore keeps a reference to its enclosing PrepayBean, and serializing one also
 * writes that outer bean. The class only stores and returns values, with no calculation or
 * validation.
 */
package com.eltenor.owner.bean;

import java.io.Serializable;
import java.util.List;

// 预缴费bean

public class PrepayBean implements Serializable {

    /**
     * Each TermList pairs a feeName with a boxed Long termId, so an absent id stays null rather
     * than 0.
     */
    private List<TermList> termList;
    /**
     * BaseMap.noPayMoney is a boxed Double that stays null when unset; unboxing it then throws
     * NullPointerException, so callers check it first.
     */
    private BaseMap baseMap;
    private OrderMap orderMap;
    /**
     * Each template keeps an id, a payMoney, a reChargeMoney and a discountStr as given; no amount
     * is derived from another here.
     */
    private List<TemplateList> templateList;
    private List<HouseList> houseList;
    /**
     * Independent of OrderMap.payUrl: setting one leaves the other unchanged, so callers must read
     * the one they mean.
     */
    private String payUrl;
    /**
     * Notice entries pair a title with a detailUrl string.
     */
    private List<NoticeList> noticeList;


    public BaseMap getBaseMap() {
        return baseMap;
    }

    public List<HouseList> getHouseList() {
        return houseList;
    }

    public List<NoticeList> getNoticeList() {
        return noticeList;
    }

    public OrderMap getOrderMap() {
        return orderMap;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public List<TemplateList> getTemplateList() {
        return templateList;
    }

    public List<TermList> getTermList() {
        return termList;
    }

    public void setBaseMap(BaseMap baseMap) {
        this.baseMap = baseMap;
    }

    public void setHouseList(List<HouseList> houseList) {
        this.houseList = houseList;
    }

    public void setNoticeList(List<NoticeList> noticeList) {
        this.noticeList = noticeList;
    }

    public void setOrderMap(OrderMap orderMap) {
        this.orderMap = orderMap;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public void setTemplateList(List<TemplateList> templateList) {
        this.templateList = templateList;
    }

    public void setTermList(List<TermList> termList) {
        this.termList = termList;
    }

    @Override
    public String toString() {
        return "PrepayBean{" +
                "termList=" + termList +
                ", baseMap=" + baseMap +
                ", orderMap=" + orderMap +
                ", templateList=" + templateList +
                ", houseList=" + houseList +
                '}';
    }

    /**
     * Pairs a burId string with an hinfo text; both stay null until set.
     */
    public class HouseList implements Serializable {

        private String burId;
        private String hinfo;

        public String getBurId() {
            return burId;
        }

        public String getHinfo() {
            return hinfo;
        }

        public void setBurId(String burId) {
            this.burId = burId;
        }

        public void setHinfo(String hinfo) {
            this.hinfo = hinfo;
        }
    }

    public class TemplateList implements Serializable {

        private String discountStr;
        /**
         * Primitive long, so an unset template id reads 0.
         */
        private long id;
        /**
         * Primitive doubles, so an unset amount reads 0.0.
         */
        private double payMoney;
        private double reChargeMoney;

        public String getDiscountStr() {
            return discountStr;
        }

        public long getId() {
            return id;
        }

        public double getPayMoney() {
            return payMoney;
        }

        public double getReChargeMoney() {
            return reChargeMoney;
        }

        public void setDiscountStr(String discountStr) {
            this.discountStr = discountStr;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setPayMoney(double payMoney) {
            this.payMoney = payMoney;
        }

        public void setReChargeMoney(double reChargeMoney) {
            this.reChargeMoney = reChargeMoney;
        }
    }

    public class BaseMap implements Serializable {

        private String unitName;
        private Double noPayMoney;

        public Double getNoPayMoney() {
            return noPayMoney;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setNoPayMoney(Double noPayMoney) {
            this.noPayMoney = noPayMoney;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }
    }

    public class TermList implements Serializable {
        private String feeName;

        private Long termId;

        public String getFeeName() {
            return feeName;
        }

        public Long getTermId() {
            return termId;
        }

        public void setFeeName(String feeName) {
            this.feeName = feeName;
        }

        public void setTermId(Long termId) {
            this.termId = termId;
        }
    }

    public class OrderMap implements Serializable {

        /**
         * Primitive double, so an unset order amount reads 0.0, unlike BaseMap's boxed noPayMoney,
         * which reads null.
         */
        private double money;
        private String payUrl;

        public double getMoney() {
            return money;
        }

        public String getPayUrl() {
            return payUrl;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public void setPayUrl(String payUrl) {
            this.payUrl = payUrl;
        }
    }

    public class OrderResutl implements Serializable {
        private String payUrl;

        public String getPayUrl() {
            return payUrl;
        }

        public void setPayUrl(String payUrl) {
            this.payUrl = payUrl;
        }
    }

    public class NoticeList implements Serializable {

        private String detailUrl;
        private String title;

        public String getDetailUrl() {
            return detailUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setDetailUrl(String detailUrl) {
            this.detailUrl = detailUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

}
