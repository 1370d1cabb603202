/*
 * Carries fee reminder data in three types: an outer response with msg, ecode and a data string; a
 * PropFee holder for a list of FeeTip entries; and FeeTip records keyed by a boxed punitId. The
 * static getFeeTipOfPunitId picks the tip for one unit out of a list. getPublishDateStr turns the
 * stored long publishDate into text through StringUtils2. Only FeeTip implements Serializable; the
 * outer class and PropFee do not.
 */
package com.eltenor.owner.bean;

import com.eltenor.owner.base.architecture.util.StringUtils2;

import java.io.Serializable;
import java.util.List;

public class PropFeeTipsBean {
    private String msg;
    private String ecode;
    private String data;

    /**
     * Static nested class, so it can be built without an outer bean; punitFee stays null until
     * set.
     */
    public static class PropFee {
        private List<FeeTip> punitFee;

        public List<FeeTip> getPunitFee() {
            return punitFee;
        }

        public void setPunitFee(List<FeeTip> punitFee) {
            this.punitFee = punitFee;
        }

        @Override
        public String toString() {
            return "PropFee{" +
                    "punitFee=" + punitFee +
                    '}';
        }
    }

    public static class FeeTip implements Serializable {
        private Long punitId;
        private String money;
        private long publishDate;
        private String unitName;

        /**
         * Returns the first tip whose punitId equals the given one and stops at that hit. It
         * returns null when the list is null or empty, when punitId is null, or when nothing
         * matches. For example, ids [3, 8, 8] with 8 return the second entry.
         */
        public static FeeTip getFeeTipOfPunitId(List<FeeTip> feeTips, Long punitId) {
            FeeTip feeTip = null;
            if (feeTips != null && !feeTips.isEmpty() && punitId != null) {
                for (FeeTip f : feeTips) {
                    // The boxed ids are compared with equals() because == would compare Long
                    // objects by reference; a tip that has a null punitId is skipped here.
                    if (punitId.equals(f.getPunitId())) {
                        feeTip = f;
                        break;
                    }
                }
            }
            return feeTip;
        }

        public String getMoney() {
            return money;
        }

        public long getPublishDate() {
            return publishDate;
        }

        /**
         * Formatted anew on every call from publishDate; an unset date is 0 and is still passed to
         * the formatter.
         */
        public String getPublishDateStr() {
            return StringUtils2.formatDate(publishDate);
        }

        public Long getPunitId() {
            return punitId;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setPublishDate(long publishDate) {
            this.publishDate = publishDate;
        }

        public void setPunitId(Long punitId) {
            this.punitId = punitId;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        @Override
        public String toString() {
            return "FeeTip{" +
                    "punitId='" + punitId + '\'' +
                    ", unitName='" + unitName + '\'' +
                    ", money='" + money + '\'' +
                    ", publishDate='" + publishDate + '\'' +
                    '}';
        }
    }

    public String getData() {
        return data;
    }

    public String getEcode() {
        return ecode;
    }

    public String getMsg() {
        return msg;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setEcode(String ecode) {
        this.ecode = ecode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "PropFeeTipsBean{" +
                "msg='" + msg + '\'' +
                ", ecode='" + ecode + '\'' +
                ", data=" + data +
                '}';
    }
}
