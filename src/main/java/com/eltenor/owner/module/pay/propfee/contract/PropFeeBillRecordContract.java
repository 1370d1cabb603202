/*
 * Pairs a view and presenter for paged bill records fetched by punitId and chargeBillId, which is
 * an Integer here but a Long in the detail contract; the view may get a loading call before the
 * records or a failure.
 */
package com.eltenor.owner.module.pay.propfee.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.bean.property.FeeBillRecord;

import java.util.List;

public interface PropFeeBillRecordContract {
    interface View extends BaseView {
        void onShowGetPropFeeBillRecordLoading();

        void onGetPropFeeBillRecordSuccess(List<FeeBillRecord> records);

        void onGetPropFeeBillRecordFailure(String code, String message);
    }

    interface Presenter extends BasePresenter {
        void loadBillRecords(Long punitId, Integer chargeBillId, boolean showLoading, int page);
    }
}
