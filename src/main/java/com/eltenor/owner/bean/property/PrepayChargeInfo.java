/*
 * Describes a prepayment offer. baseMap carries the arrears amount and a usable flag, and
 * templateList holds the packages to choose from, each of which may list the fee items it covers.
 * Each package's reChargeType decides how its display strings are built: type 1 takes the monthly
 * branch, which uses month counts, bonus months and totleMoney, and any other type uses payMoney
 * and reChargeMoney. All derived strings are recomputed from the current fields on each call.
 */
package com.eltenor.owner.bean.property;

import com.eltenor.owner.base.architecture.util.AppUtils;
import com.meltevel.community.common.util.CollectionUtils;
import com.meltevel.community.common.util.StringUtils2;

import java.io.Serializable;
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

    public static class Info implements Serializable {

        private double noPayMoney;
        private int isCanUse;

        public int getIsCanUse() {
            return isCanUse;
        }

        public double getNoPayMoney() {
            return noPayMoney;
        }

        /**
         * 是否欠费
         */
        public boolean isArrears() {
            // Only a strictly positive unpaid amount counts as arrears; 0 and negative values do
            // not.
            return noPayMoney > 0;
        }

        public boolean isCanUse() {
            // Only 1 means usable; the default 0 and any other code return false.
            return isCanUse == 1;
        }

        public void setIsCanUse(int isCanUse) {
            this.isCanUse = isCanUse;
        }

        public void setNoPayMoney(double noPayMoney) {
            this.noPayMoney = noPayMoney;
        }
    }

    public static class Template implements Serializable {

        /**
         * Read by getLabel only for monthly packages, and only when it is greater than 0.
         */
        private int giveMonCount;
        private String remark;
        private int id;
        private double payMoney;
        /**
         * discount, discountStr and discountType are returned as set, and none of the derived
         * display strings read them.
         */
        private double discount;
        private String discountStr;
        private int discountType;
        private int reChargeMonCount;
        private int reChargeType;
        private double reChargeMoney;
        private String feeName;
        /**
         * Fee items in the package; getFeeNameStr joins their names when feeName is empty.
         */
        private List<Term> termList;
        /**
         * 订单共计金额
         */
        private double totleMoney;

        public double getDiscount() {
            return discount;
        }

        public String getDiscountStr() {
            return discountStr;
        }

        public int getDiscountType() {
            return discountType;
        }

        public String getFeeName() {
            return feeName;
        }

        public String getFeeNameStr() {
            // A non-empty feeName takes priority, and the term list is used only when StringUtils2
            // reports it empty.
            if (!StringUtils2.isEmpty(feeName))
                return feeName;
            // An empty term list gives an empty string.
            if (CollectionUtils.isEmpty(termList))
                return "";
            StringBuffer stringbBuffer = new StringBuffer();
            for (int i = 0; i < termList.size(); i++) {
                stringbBuffer.append(termList.get(i).getFeeName());
                // The comma goes only between entries, so terms A, B and C give A,B,C with no
                // trailing comma; a term whose feeName is null adds the text "null".
                if (i < termList.size() - 1) {
                    stringbBuffer.append(",");
                }
            }

            return stringbBuffer.toString();
        }

        public int getGiveMonCount() {
            return giveMonCount;
        }

        public int getId() {
            return id;
        }

        /**
         * 界面显示的套餐信息，月缴时为月数加赠送说明
         */
        public String getInfo() {
            // A monthly package shows the month count and then the bonus, e.g. reChargeMonCount 12
            // with giveMonCount 2 gives 12个月送2个月; other types show only the label.
            if (isMonthReChargeType()) {
                return getTitle() + getLabel();
            }
            return getLabel();
        }

        public String getLabel() {
            //如果有赠送 看是月缴还是次数缴
            if (isMonthReChargeType()) {
                // A monthly package with no bonus months skips this, fails the non-monthly check
                // below and returns an empty string.
                if (giveMonCount > 0)
                    return String.format("送%d个月", giveMonCount);
            }
            // A non-monthly package with a positive reChargeMoney shows it as the original price,
            // e.g. 100 gives 原价: followed by AppUtils.formatMoney(100, true); with zero it gives
            // an empty string.
            if (!isMonthReChargeType() && reChargeMoney > 0)
                return String.format("原价:" + AppUtils.formatMoney(reChargeMoney, true));
            return "";
        }

        public double getPayMoney() {
            return payMoney;
        }

        public String getPayMoneyStr() {
            // Monthly packages are priced at the order total totleMoney, and every other type at
            // payMoney.
            if (isMonthReChargeType())
                return AppUtils.formatMoney(totleMoney, true);
            return AppUtils.formatMoney(payMoney, true);
        }

        public int getReChargeMonCount() {
            return reChargeMonCount;
        }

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

        public String getTitle() {
            // The monthly title is the month count, e.g. 6 gives 6个月; other types show the
            // formatted payMoney.
            if (isMonthReChargeType())
                return String.format("%d个月", reChargeMonCount);
            return AppUtils.formatMoney(payMoney, true);
        }

        public double getTotleMoney() {
            return totleMoney;
        }

        public boolean isMonthReChargeType() {
            // Only reChargeType 1 is monthly; every other value, including the default 0, takes
            // the non-monthly branches in the getters above.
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
    }

    /**
     * A fee item within a package; getFeeNameStr reads only its feeName.
     */
    public static class Term implements Serializable {

        private Long termId;
        private String feeName;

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
}
