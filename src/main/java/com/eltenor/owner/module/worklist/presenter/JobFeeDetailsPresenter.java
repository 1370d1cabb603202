/*
 * Passes itself to GetJobFeeDetailsPresenter as that loader's listener, so the loader's success
 * and failure callbacks are relayed to the fee screen only while view is set.
 */
package com.eltenor.owner.module.worklist.presenter;

import com.eltenor.owner.bean.JobFeeDetailsBean;
import com.eltenor.owner.module.worklist.contact.JobFeeDetailsContact;
import com.eltenor.owner.module.worklist.contract.JobFeeDetailsContract;

/**
 * 作业收费明细: loads one job's fees through GetJobFeeDetailsPresenter and hands the Data block to the
 * JobFeeDetailsContract view; after onDestroy the answers are dropped.
 */
public class JobFeeDetailsPresenter implements JobFeeDetailsContract.Presenter, JobFeeDetailsContact.View {

    private JobFeeDetailsContract.View view;

    public JobFeeDetailsPresenter(JobFeeDetailsContract.View view) {
        this.view = view;
    }

    @Override
    public void loadFeeDetails(String jno) {
        // After onDestroy nothing is requested.
        if (view == null) {
            return;
        }
        // A new loader is made for every call, built with the screen's context and this presenter
        // as its listener.
        new GetJobFeeDetailsPresenter(view.getViewContext(), this).loadJobFeeDetails(jno);
    }

    @Override
    public void onJobFeeDetailsSuccess(JobFeeDetailsBean jobFeeDetailsBean) {
        if (view != null) {
            // Only the bean's data block reaches the screen.
            view.showFeeDetails(jobFeeDetailsBean.data);
        }
    }

    @Override
    public void onFailure(String message) {
        if (view != null) {
            view.showFeeError(message);
        }
    }

    @Override
    public void onDestroy() {
        // Clearing view makes loadFeeDetails and both callbacks do nothing from here on.
        view = null;
    }
}
