/*
 * Holds a recharge history in two parts: a summary of totals and a list of log entries for each
 * change to the balance. Each Log records whether it was a recharge or a deduction against a
 * property bill, with its fee name, amount and time in milliseconds. Only Log is Serializable; the
 * outer record and its Info summary are not.
 */
package com.eltenor.owner.base.bean.entity.pay;

import java.io.Serializable;
import java.util.List;

/**
 * 充值记录&修改充值记录
 */
public class RechargeRecord {
    /**
     * 统计显示的账单记录数据
     */
    private Info statMap;
    /**
     * 余额变动记录的日志，充值到账记录，抵扣物业费记录
     */
    private List<Log> logList;

    public List<Log> getLogList() {
        return logList;
    }

    public Info getStatMap() {
        return statMap;
    }

    public void setLogList(List<Log> logList) {
        this.logList = logList;
    }

    public void setStatMap(Info statMap) {
        this.statMap = statMap;
    }

    /**
     * The two summary totals, each a double that defaults to 0 when absent.
     */
    public static class Info {
        /**
         * 抵扣物业账单余额
         */
        private double offsetMoney;
        /**
         * 充值到账余额
         */
        private double rechargeMoney;

        public double getOffsetMoney() {
            return offsetMoney;
        }

        public double getRechargeMoney() {
            return rechargeMoney;
        }

        public void setOffsetMoney(double offsetMoney) {
            this.offsetMoney = offsetMoney;
        }

        public void setRechargeMoney(double rechargeMoney) {
            this.rechargeMoney = rechargeMoney;
        }
    }

    /**
     * 账单记录数据单元
     */
    public static class Log implements Serializable {
        /**
         * busiType==1充值记录
         * busiType==2:抵扣物业费记录
         */
        private int busiType;
        /**
         * 充值到账记录的费项名称,充值的余额金额就是 money《充值余额》
         */
        private String feeName;
        /**
         * 充值的金额或者抵扣物业费的金额
         */
        private double money;
        /**
         * 单据产生时间毫秒
         */
        private long date;

        /**
         * Per the field note, 1 marks a recharge and 2 a deduction; other values are not named
         * here.
         */
        public int getBusiType() {
            return busiType;
        }

        /**
         * Milliseconds, unlike PunitBill's endDate, which is in seconds.
         */
        public long getDate() {
            return date;
        }

        public String getFeeName() {
            return feeName;
        }

        public double getMoney() {
            return money;
        }

        public void setBusiType(int busiType) {
            this.busiType = busiType;
        }

        public void setDate(long date) {
            this.date = date;
        }

        public void setFeeName(String feeName) {
            this.feeName = feeName;
        }

        public void setMoney(double money) {
            this.money = money;
        }
    }
}
