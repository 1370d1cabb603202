/*
 * Groups a fee-details result: ecode and msg sit next to a Data block. Data holds the submit date,
 * total money and job number as Strings, plus a list of JobFeeDetail entries with numeric fees,
 * pay type, pay time and pay state.
 */
package com.eltenor.owner.base.bean.entity.workorder;

import java.util.List;

public class JobFeeDetailsBean {

    public Data data;
    public String ecode;
    public String msg;

    public static class Data {

        public String submitDate;
        public String totalMoney;
        public String jobNo;
        public List<JobFeeDetail> detail;

        public static class JobFeeDetail {

            public double totalFee;
            public String payType;
            public long payTime;
            public double materialsFee;
            public double laborFee;
            public double otherFee;
            public int payState;
            public String materials;
        }
    }
}
