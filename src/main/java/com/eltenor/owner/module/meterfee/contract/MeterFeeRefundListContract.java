/*
 * Defines the view and presenter pair for paging one record id's refund list. Refunds come back as
 * charge-record beans, and the view gets loading, then the list or an error code and message.
 */
package com.eltenor.owner.module.meterfee.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.bean.meter.MeterFeeChargeRecord;

import java.util.List;

public interface MeterFeeRefundListContract {
    interface View extends BaseView{
        void onShowGetRefundListLoading();
        void onGetRefundListSuccess( List<MeterFeeChargeRecord> refundList);
        void onGetRefundListFailure(String code, String errmsg);
    }
    interface Presenter extends BasePresenter{
        void getRefundList(Long burId, int page, boolean isRefresh);
    }
}
