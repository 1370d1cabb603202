/*
 * Wraps a list result: ecode and msg alongside a List of JobBean. Each JobBean is a flat record of
 * public fields, with a long id and submitDate and a double totalFee.
 */
package com.eltenor.owner.base.bean.entity.workorder;

import java.util.List;

public class JobListBean {

    public String ecode;
    public String msg;
    public List<JobBean> data;

    public static class JobBean {

        public String busiName;
        public String busiSubName;
        public String content;
        public String currentState;
        public long id;
        public String jobNo;
        public double totalFee;
        public String unitName;
        public int waitPay;
        public long submitDate;
    }
}
