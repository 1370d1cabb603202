/*
 * Pairs a presenter that loads fee details for a job id with a view receiving the bean or a
 * failure.
 */
package com.eltenor.owner.module.worklist.contact;

import com.eltenor.owner.bean.JobFeeDetailsBean;

public interface JobFeeDetailsContact {
    interface Presenter {
        void loadJobFeeDetails(String jobid);
    }

    interface View {
        void onJobFeeDetailsSuccess(JobFeeDetailsBean jobFeeDetailsBean);
        void onFailure(String message);
    }
}
