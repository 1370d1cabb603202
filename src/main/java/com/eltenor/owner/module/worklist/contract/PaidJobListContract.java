/*
 * Defines the view and presenter pair for a paged list of paid jobs: loadJobs takes a page number
 * and a RefreshState, and the view receives the job list or an error with that state.
 */
package com.eltenor.owner.module.worklist.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.base.architecture.em.RefreshState;
import com.eltenor.owner.base.bean.entity.workorder.JobListBean;

import java.util.List;

/**
 * 已缴费工单页面契约类 用于解耦Presenter和View
 *
 */
public interface PaidJobListContract {
    interface View extends BaseView {

        /**
         * 展示作业列表
         */
        void showJobs(List<JobListBean.JobBean> jobs, RefreshState state);

        /**
         * 展示错误信息
         */
        void showError(String errorMsg, RefreshState state);

        /**
         * 显示分页加载状态
         */
        void showRefreshState(RefreshState state);
    }

    interface Presenter extends BasePresenter {
        /** 加载数据 */
        void loadJobs(int pageNo, RefreshState state);
    }

}
