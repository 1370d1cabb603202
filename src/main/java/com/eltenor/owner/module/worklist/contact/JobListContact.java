/*
 * Presenter loads a job list by kid and an int flag; the view gets the bean or an error.
 */
package com.eltenor.owner.module.worklist.contact;

import com.eltenor.owner.bean.JobListBean;

public interface JobListContact {
    interface Presenter {
        void loadJobList(String kid,int jobFlag);
    }

    interface View {
        void onJobListSuccess(JobListBean jobListBean);
        void onFailure(String message);
    }
}
