/*
 * Describes what a prepayment screen can offer: baseMap carries the account flags (whether it can
 * be used, the unpaid amount) and templateList holds the recharge offers. Each Template builds its
 * own display text from reChargeType. Type 1 counts months, using reChargeMonCount, giveMonCount
 * and totleMoney, and any other type is shown by money, using payMoney and reChargeMoney. All
 * money text goes through the private formatRMB, which prefixes "¥ ", groups thousands and keeps
 * two decimals.
 */
package com.eltenor.owner.base.bean.entity.pay;

import com.meltevel.community.common.util.CollectionUtils;
import com.meltevel.community.common.util.StringUtils2;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.List;

public class PrepayChargeInfo implements Serializable {

    private Info baseMap;

    private List<Template> templateList;

    public Info getBaseMap() {
        return baseMap;
    }

    public List<Template> getTemplateList() {
        return templateList;
    }

    public void setBaseMap(Info baseMap) {
        this.baseMap = baseMap;
    }

    public void setTemplateList(List<Template> templateList) {
        this.templateList = templateList;
    }

    /**
     * A single fee item inside a template; getFeeNameStr joins these names when the template has
     * no feeName of its own.
     */
    public static class Term implements Serializable {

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

        private String feeName;

        private Long termId;
    }

    public static class Template implements Serializable {

        /** 用于折扣 */
        public double getDiscount() {
            return discount;
        }

        /** 用于折扣 */
        public String getDiscountStr() {
            return discountStr;
        }

        public int getDiscountType() {
            return discountType;
        }

        /** 获取费项Str */
        public String getFeeNameStr() {
            // A non-empty feeName always wins, so termList is read only when StringUtils2.isEmpty
            // reports feeName empty.
            if (!StringUtils2.isEmpty(feeName)) {
                return feeName;
            } else if (CollectionUtils.isEmpty(termList)) {
                return "";
            } else {
                // Joins term names with commas and no trailing separator: terms named A and B give
                // "A,B". A term with a null name appends the text "null", as StringBuffer does.
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < termList.size(); i++) {
                    stringBuffer.append(termList.get(i).getFeeName());
                    if (i < termList.size() - 1) {
                        stringBuffer.append(",");
                    }
                }
                return stringBuffer.toString();
            }
        }

        /** 送充的月份 */
        public int getGiveMonCount() {
            return giveMonCount;
        }

        public int getId() {
            return id;
        }

        /** 月类为标题加标签，如 5个月送3个月，否则仅标签 */
        public String getInfo() {
            // For month offers the title and label are joined with no space: 5 months with 3 given
            // gives "5个月送3个月", and with none given just "5个月".
            if (isMonthReChargeType()) {
                return getTitle() + getLabel();
            }
            return getLabel();
        }

        /** "送1个月" */
        public String getLabel() {
            // Month offers show the gift count only when giveMonCount is above 0, e.g. 3 gives
            // "送3个月".
            if (isMonthReChargeType() && giveMonCount > 0) {
                return String.format("送%d个月", giveMonCount);
            }
            // Other offers show reChargeMoney as the original price, e.g. 100 gives "原价:¥ 100.00";
            // a zero or negative amount gives an empty label.
            if (!isMonthReChargeType() && reChargeMoney > 0) {
                return String.format("原价:" + formatRMB(reChargeMoney, true));
            }
            return "";
        }

        /** 实付现金，默认0 */
        public double getPayMoney() {
            return payMoney;
        }

        public String getPayMoneyStr() {
            // Month offers show the total actually paid, totleMoney, while other offers show
            // payMoney; both default to 0, giving "¥ 0.00" when unset.
            if (isMonthReChargeType()) {
                return formatRMB(totleMoney, true);
            } else {
                return formatRMB(payMoney, true);
            }
        }

        /** 缴费月数 */
        public int getReChargeMonCount() {
            return reChargeMonCount;
        }

        /** 缴费金额 */
        public double getReChargeMoney() {
            return reChargeMoney;
        }

        public int getReChargeType() {
            return reChargeType;
        }

        public String getRemark() {
            return remark;
        }

        public List<Term> getTermList() {
            return termList;
        }

        /** 获取标题，如“5个月” */
        public String getTitle() {
            // Month offers take their title from the month count, e.g. 5 gives "5个月"; other offers
            // use the formatted payMoney, so for them getTitle and getPayMoneyStr give the same
            // text.
            if (isMonthReChargeType()) {
                return String.format("%d个月", reChargeMonCount);
            } else {
                return formatRMB(payMoney, true);
            }
        }

        /** 总实际缴费，默认0 */
        public double getTotleMoney() {
            return totleMoney;
        }

        /** 是否是月类 */
        public boolean isMonthReChargeType() {
            // Every other reChargeType value, including the default 0, is treated as a money offer
            // by the methods above.
            return reChargeType == 1;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }

        public void setDiscountStr(String discountStr) {
            this.discountStr = discountStr;
        }

        public void setDiscountType(int discountType) {
            this.discountType = discountType;
        }

        public void setFeeName(String feeName) {
            this.feeName = feeName;
        }

        public void setGiveMonCount(int giveMonCount) {
            this.giveMonCount = giveMonCount;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPayMoney(double payMoney) {
            this.payMoney = payMoney;
        }

        public void setReChargeMonCount(int reChargeMonCount) {
            this.reChargeMonCount = reChargeMonCount;
        }

        public void setReChargeMoney(double reChargeMoney) {
            this.reChargeMoney = reChargeMoney;
        }

        public void setReChargeType(int reChargeType) {
            this.reChargeType = reChargeType;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setTermList(List<Term> termList) {
            this.termList = termList;
        }

        public void setTotleMoney(double totleMoney) {
            this.totleMoney = totleMoney;
        }

        private double discount;

        private String discountStr;

        private int discountType;

        private String feeName;//费项或费类名称

        private int giveMonCount;

        private int id;

        private double payMoney;//实付现金，默认0

        private int reChargeMonCount;

        private double reChargeMoney;

        private int reChargeType;//充值类型，1为按月

        private String remark;

        private List<Term> termList;

        private double totleMoney;//总实际缴费，默认0
    }


    public static class Info implements Serializable {

        public int getIsCanUse() {
            return isCanUse;
        }

        public double getNoPayMoney() {
            return noPayMoney;
        }

        /** 是否欠费 */
        public boolean isArrears() {
            // Strictly above 0, so an unpaid amount of exactly 0, or a negative one, is not
            // arrears.
            return noPayMoney > 0;
        }

        /** 是否可操作 */
        public boolean isCanUse() {
            // Only 1 means usable; getIsCanUse still returns the raw code for callers that need
            // it.
            return isCanUse == 1;
        }

        public void setIsCanUse(int isCanUse) {
            this.isCanUse = isCanUse;
        }

        public void setNoPayMoney(double noPayMoney) {
            this.noPayMoney = noPayMoney;
        }

        private int isCanUse;//1可以使用，其它不能使用

        private double noPayMoney;//欠款金额，大于0欠费
    }

    /**
     * Builds a new DecimalFormat on each call. With the prefix, 1234.5 gives "¥ 1,234.50", and
     * without it "1,234.50", using the default locale's symbols.
     */
    private static String formatRMB(double value, boolean isSplit) {
        DecimalFormat decimalFormat = new DecimalFormat("###,##0.00");
        return isSplit ? "¥ " + decimalFormat.format(value) : decimalFormat.format(value);
    }
}
