/*
 * Defines the view and presenter pair for one job's fee details: loadFeeDetails takes the job
 * number as a string, and the view receives either the Data part of JobFeeDetailsBean or an error
 * message.
 */
package com.eltenor.owner.module.worklist.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.bean.JobFeeDetailsBean;

/**
 * 作业收费明细页面契约接口，用于解耦Presenter和View
 *
 */
public interface JobFeeDetailsContract {

    interface View extends BaseView {

        /**
         * 展示收费明细列表
         * */
        void showFeeDetails(JobFeeDetailsBean.Data feeData);

        /**
         * 展示错误信息
         * */
        void showFeeError(String msg);
    }

    interface Presenter extends BasePresenter {
        /**
         * 加载收费明细列表
         * */
        void loadFeeDetails(String jno);
    }

}
