/*
 * Holds a property-fee recharge and carry-over history: a StatMap with the two totals, offsetMoney
 * and rechargeMoney, and a list of LogList entries. Each entry has a fee name, a long date, an
 * amount and an int busiType. Both nested types are non-static inner classes implementing
 * Serializable. Each therefore keeps a reference to the enclosing log, and serializing one also
 * writes that outer object.
 */
package com.eltenor.owner.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 物业费充值/结转记录
 */
public class PunitFeeRechargeLog implements Serializable {


    private StatMap statMap;
    /**
     * Stays null until setLogList is called; getLogList hands back the stored list itself.
     */
    private List<LogList> logList;

    public List<LogList> getLogList() {
        return logList;
    }

    public StatMap getStatMap() {
        return statMap;
    }


    public void setLogList(List<LogList> logList) {
        this.logList = logList;
    }

    public void setStatMap(StatMap statMap) {
        this.statMap = statMap;
    }

    public class LogList implements Serializable {

        /**
         * feeName : 物业费
         * money : 300.0
         * busiType : 0
         */

        private String feeName;
        /**
         * Kept as a raw long with no formatting here; when unset it reads 0.
         */
        private long date;

        /**
         * money and busiType are primitives, so unset values read as 0.0 and 0.
         */
        private double money;
        private int busiType;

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

    /**
     * StatMap implements Serializable, so the outer log can be serialized whenever statMap is
     * non-null.
     */
    public class StatMap implements Serializable {

        /**
         * offsetMoney : 2949.0
         * rechargeMoney : 6529.0
         */

        private double offsetMoney;
        /**
         * Both totals are stored independently; neither is derived from the logList entries.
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
}
