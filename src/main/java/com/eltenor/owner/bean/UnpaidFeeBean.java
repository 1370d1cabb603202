/*
 * Represents an unpaid-fee reply: a message, an error code and a Data block that splits the
 * amounts into punitFee and jobFee lists. All fields are public and there are no accessors, so
 * callers read the fields directly and must check data and each list for null.
 */
package com.eltenor.owner.bean;

import java.util.List;

public class UnpaidFeeBean {

    /**
     * Null when the reply carries no data block; toString then prints data=null.
     */
    public Data data;
    public String msg;
    public String ecode;

    @Override
    public String toString() {
        return "CommonBean{" +
                "msg='" + msg + '\'' +
                ", ecode='" + ecode + '\'' +
                ", data=" + data +
                '}';
    }

    public static class Data {

        public List<PunitFee> punitFee;

        public List<JobFee> jobFee;

        @Override
        public String toString() {
            return "Data{" +
                    "punitFee=" + punitFee +
                    ", jobFee=" + jobFee +
                    '}';
        }

        public static class PunitFee {
            public Long punitId;
            /**
             * Amounts are kept as strings, so summing them needs parsing first.
             */
            public String money;
            public String unitName;
            public String publishDate;

            @Override
            public String toString() {
                return "PunitFee{" +
                        "punitId='" + punitId + '\'' +
                        ", unitName='" + unitName + '\'' +
                        ", money='" + money + '\'' +
                        ", publishDate='" + publishDate + '\'' +
                        '}';
            }
        }

        public static class JobFee {
            /**
             * Both fee kinds carry punitId, so entries from the two lists can be grouped by unit;
             * JobFee adds a jobId.
             */
            public Long punitId;
            public String jobId;
            public String money;
            public String unitName;

            @Override
            public String toString() {
                return "JobFee{" +
                        "punitId='" + punitId + '\'' +
                        ", jobId='" + jobId + '\'' +
                        ", unitName='" + unitName + '\'' +
                        ", money='" + money + '\'' +
                        '}';
            }
        }
    }
}
