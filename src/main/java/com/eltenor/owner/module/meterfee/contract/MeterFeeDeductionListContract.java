/*
 * Defines the view and presenter pair for paging one record id's deduction list. getDeductionList
 * takes a page number and refresh flag, and the view hears loading, then gets either the deduction
 * records or an error code with its message.
 */
package com.eltenor.owner.module.meterfee.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.bean.meter.MeterFeeDeductionRecord;

import java.util.List;

public interface MeterFeeDeductionListContract {
    interface View extends BaseView{
        void onShowGetDeductionListLoading();
        void onGetDeductionListSuccess(List<MeterFeeDeductionRecord> deductionRecords);
        void onGetDeductionListFailure(String code, String errmsg);
    }

    interface Presenter extends BasePresenter{
        void getDeductionList(Long burId, int page, boolean isRefresh);
    }
}
