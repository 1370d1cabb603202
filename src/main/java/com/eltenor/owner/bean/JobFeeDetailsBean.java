/*
 * Three-level response shape: the outer object carries ecode, msg and one Data. Data carries job
 * fields and a list of JobFeeDetail, and each detail holds numeric fees. All fields are public,
 * with no accessors.
 */
package com.eltenor.owner.bean;

import java.util.List;

public class JobFeeDetailsBean {

    public Data data;
    public String ecode;
    public String msg;

    /**
     * Printed under the label CommonBean, and data expands through Data.toString.
     */
    @Override
    public String toString() {
        return "CommonBean{" +
                "msg='" + msg + '\'' +
                ", ecode='" + ecode + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Non-static inner class, so a Data needs an enclosing JobFeeDetailsBean, and a JobFeeDetail
     * in turn needs a Data.
     */
    public class Data {

        public String jobNo;
        public String submitDate;
        public String totalMoney;
        public List<JobFeeDetail> detail;


        /**
         * The detail list prints under the label jobFeeDetail, not under its field name detail.
         */
        @Override
        public String toString() {
            return "Data{" +
                    "jobNo='" + jobNo + '\'' +
                    ", submitDate='" + submitDate + '\'' +
                    ", totalMoney='" + totalMoney + '\'' +
                    ", jobFeeDetail=" + detail +
                    '}';
        }

        public class JobFeeDetail {
            public String materials;
            /**
             * Fees are doubles and payTime a long here, where JobFeeDetailBean stores the same
             * names as Strings.
             */
            public double laborFee;
            public double materialsFee;
            public double otherFee;
            public double totalFee;
            public int payState;
            public long payTime;
            public String payType;

            @Override
            public String toString() {
                return "JobFeeDetail{" +
                        "materials='" + materials + '\'' +
                        ", laborFee=" + laborFee +
                        ", materialsFee=" + materialsFee +
                        ", otherFee=" + otherFee +
                        ", totalFee=" + totalFee +
                        ", payState=" + payState +
                        ", payTime=" + payTime +
                        ", payType='" + payType + '\'' +
                        '}';
            }
        }
    }
}
