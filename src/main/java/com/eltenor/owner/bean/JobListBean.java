/*
 * Response wrapper holding ecode, msg and a list of JobBean entries, all as public fields with no
 * accessors.
 */
package com.eltenor.owner.bean;

import java.util.List;

public class JobListBean {

    public List<JobBean> data;
    public String ecode;
    public String msg;

    @Override
    public String toString() {
        return "JobListBean{" +
                "msg='" + msg + '\'' +
                ", ecode='" + ecode + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Non-static inner class, so each JobBean must belong to a JobListBean instance.
     */
    public class JobBean {

        public long id;
        public String content;
        public String busiName;
        public String busiSubName;
        public String currentState;
        /**
         * submitDate is a long and totalFee a double, so both print as bare numbers.
         */
        public long submitDate;
        public double totalFee;
        public String jobNo;
        public String unitName;
        public int waitPay;

        /**
         * Printed under the label JobFeeDetail even though the class is JobBean; every field is
         * included, with strings quoted.
         */
        @Override
        public String toString() {
            return "JobFeeDetail{" +
                    "id=" + id +
                    ", content='" + content + '\'' +
                    ", busiName='" + busiName + '\'' +
                    ", busiSubName='" + busiSubName + '\'' +
                    ", currentState='" + currentState + '\'' +
                    ", submitDate=" + submitDate +
                    ", totalFee=" + totalFee +
                    ", jobNo='" + jobNo + '\'' +
                    ", unitName='" + unitName + '\'' +
                    ", waitPay=" + waitPay +
                    '}';
        }
    }
}
