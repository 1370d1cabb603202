/*
 * Defines the view and presenter pair for a paged record list: loadRecords takes a page number and
 * a RefreshState, and the view receives either the records or an error message, each tagged with
 * that same state.
 */
package com.eltenor.owner.module.worklist.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.base.architecture.em.RefreshState;
import com.eltenor.owner.base.bean.entity.workorder.CmpRepRecordeBean;

import java.util.List;

/**
 * 类说明：投诉维修记录列表契约类
 *
 */
public interface CmpRepRecordListContract {
    interface View extends BaseView {

        void showRecords(List<CmpRepRecordeBean> records, RefreshState state);

        void showError(String errorMsg, RefreshState state);

        void showRefreshState(RefreshState state);
    }

    interface Presenter extends BasePresenter {
        /** 加载数据 */
        void loadRecords(int pageNo, RefreshState state);
    }
}
