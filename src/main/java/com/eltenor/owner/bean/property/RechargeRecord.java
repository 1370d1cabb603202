/*
 * Bundles a summary object with a list of log entries: Info carries a recharge total and an offset
 * amount, and each Log carries a type code, a date, a fee name and an amount. Nothing here
 * computes the totals or checks them against the log entries, so both are used as stored.
 */
package com.eltenor.owner.bean.property;

import java.io.Serializable;
import java.util.List;

/**
 * 充值记录
 */
public class RechargeRecord {

    private Info statMap;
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
     * Info and Log are inner, not static nested, classes, so each instance holds a reference to a
     * RechargeRecord and must be created through one, as in record.new Info().
     */
    public class Info {

        private double rechargeMoney;//本期充值总金额
        private double offsetMoney;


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

    public class Log implements Serializable {

        private int busiType;//交易类型
        private long date;//日期
        private String feeName;//充值项名称
        private double money;//充值金额

        public int getBusiType() {
            return busiType;
        }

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
