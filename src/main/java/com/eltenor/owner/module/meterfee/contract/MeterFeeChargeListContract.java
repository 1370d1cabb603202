/*
 * Defines the view and presenter pair for paging one record id's charge list. getChargeList asks
 * for a page with a refresh flag, and the view is told when loading starts, then receives either
 * the records or an error code and message.
 */
package com.eltenor.owner.module.meterfee.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.bean.meter.MeterFeeChargeRecord;

import java.util.List;

public interface MeterFeeChargeListContract {
    interface View extends BaseView{
        void onShowGetChargeListLoading();
        void onGetChargeListSuccess( List<MeterFeeChargeRecord> chargeList);
        void onGetChargeListFailure(String code, String errmsg);
    }
    interface Presenter extends BasePresenter{
        void getChargeList(Long burId, int page, boolean isRefresh);
    }
}
